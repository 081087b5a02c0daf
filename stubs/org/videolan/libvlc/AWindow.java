// Stands in for libVLC (org.videolan.libvlc, de.mrmaffen:vlc-android-sdk 1.9.0 API), which needs
// native players that can't load on the JVM. Keeps the SurfaceView and window size it is handed.
package org.videolan.libvlc;

import android.view.SurfaceView;

public class AWindow implements IVLCVout {
    private SurfaceView videoView;
    private boolean attached = false;
    private int windowWidth = 0;
    private int windowHeight = 0;

    @Override
    public void addCallback(Callback callback) {
        // Renders nothing, so it raises no callbacks and keeps none.
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public void setVideoView(SurfaceView videoSurfaceView) {
        videoView = videoSurfaceView;
    }

    @Override
    public void attachViews() {
        attached = true;
    }

    @Override
    public void detachViews() {
        attached = false;
    }

    @Override
    public boolean areViewsAttached() {
        return attached;
    }

    @Override
    public void setWindowSize(int width, int height) {
        windowWidth = width;
        windowHeight = height;
    }

    public SurfaceView getVideoView() {
        return videoView;
    }

    public int getWindowWidth() {
        return windowWidth;
    }

    public int getWindowHeight() {
        return windowHeight;
    }
}
