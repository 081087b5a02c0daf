// Stands in for libVLC (org.videolan.libvlc, de.mrmaffen:vlc-android-sdk 1.9.0 API), which needs
// native players that can't load on the JVM. Keeps the options it is handed.
package org.videolan.libvlc;

import java.util.ArrayList;

public class LibVLC {
    private final ArrayList<String> options;
    private boolean released = false;

    public LibVLC(ArrayList<String> options) {
        this.options = options;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
