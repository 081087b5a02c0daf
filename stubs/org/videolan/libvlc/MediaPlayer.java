// Stands in for libVLC (org.videolan.libvlc, de.mrmaffen:vlc-android-sdk 1.9.0 API), which needs
// native players that can't load on the JVM. Plays nothing: play()/stop() flip isPlaying().
package org.videolan.libvlc;

public class MediaPlayer {
    private final LibVLC libVLC;
    private final AWindow window = new AWindow();
    private Media media;
    private boolean playing = false;
    private boolean released = false;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public IVLCVout getVLCVout() {
        return window;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public LibVLC getLibVLC() {
        return libVLC;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
