// Stands in for libVLC (org.videolan.libvlc, de.mrmaffen:vlc-android-sdk 1.9.0 API), which needs
// native players that can't load on the JVM. Keeps the stream Uri it is handed.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final LibVLC libVLC;
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public LibVLC getLibVLC() {
        return libVLC;
    }

    public Uri getUri() {
        return uri;
    }

    public void release() {
        // Holds no native media to free.
    }
}
