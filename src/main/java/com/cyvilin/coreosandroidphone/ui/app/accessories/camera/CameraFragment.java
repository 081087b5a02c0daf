/*
 * Camera popup that plays an IP camera's stream with LibVLC on a SurfaceView and sizes the surface
 * to the video's aspect ratio. When the view is created, the accessory named by the "id" argument
 * is read from HomeHub and posted into the view model's live data. Each emission reapplies
 * setAccessory, which releases any running player, builds the stream URI and starts a new player.
 * The playing flag coordinates createPlayer and releasePlayer across onResume, onPause and
 * onDismiss. VLC's onNewLayout and a layout listener on the frame both trigger
 * updateVideoSurfaces.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.camera;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels.CameraViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class CameraFragment extends Hilt_CameraFragment
        implements IVLCVout.Callback {

    /**
     * Obtained in onCreate; its accessory and live data are filled in onViewCreated.
     */
    public CameraViewModel cameraViewModel;

    @BindView(R.id.surface_view)
    public SurfaceView surfaceView;

    @BindView(R.id.video_surface_frame)
    public FrameLayout videoSurfaceFrame;

    public LibVLC libvlc;

    public View.OnLayoutChangeListener mOnLayoutChangeListener = null;

    /**
     * Video geometry from the last onNewLayout. It stays zero until VLC reports a layout, which
     * makes updateVideoSurfaces fill the parent.
     */
    public int mVideoHeight = 0;
    public int mVideoWidth = 0;

    public int mVideoVisibleHeight = 0;
    public int mVideoVisibleWidth = 0;

    /**
     * Sample aspect ratio as numerator and denominator; equal values are treated as square pixels.
     */
    public int mVideoSarNum = 0;
    public int mVideoSarDen = 0;

    public Uri mFilePath;
    /**
     * True from the end of a successful createPlayer until releasePlayer runs.
     */
    public boolean playing = false;
    public MediaPlayer mMediaPlayer = null;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the queued surface
     * updates.
     */
    public final Handler mHandler = new Handler();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_camera_popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraViewModel = new ViewModelProvider(this).get(CameraViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an "id" argument no accessory is loaded and nothing is observed.
        if (getArguments() != null && getArguments().containsKey("id")) {
            int id = getArguments().getInt("id");

            cameraViewModel.accessory = cameraViewModel.homeHub.accessoriesById.get(id);
            // Posting the looked-up value makes the observer below run setAccessory for the
            // initial accessory as well as for later updates.
            cameraViewModel.accessoryMediatorLiveData.postValue(cameraViewModel.accessory);
            cameraViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), hcAccessory -> {
                if (getView() != null) {
                    // Queued on the view so it runs on the main thread after pending layout work.
                    getView().post(() -> {
                        setAccessory(hcAccessory);
                        updateVideoSurfaces();
                    });
                }
            });
        }
    }

    @Override
    public void onPause() {
        if (playing) {
            releasePlayer();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!playing) {
            createPlayer();
        }
        super.onResume();
    }

    /**
     * Replaces the base no-op so the player is released when the dialog is dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        releasePlayer();
    }

    public HomeHub homeHub;

    @Override
    public void setAccessory(HCAccessory accessory) {
        super.setAccessory(accessory);

        // The previous player is released first, so a new accessory does not start a second player
        // alongside the old one.
        releasePlayer();
        // The accessory's icon name is resolved as a drawable resource in this app's package.
        civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon(), "drawable", componentContext.getPackageName()));

        // Accessories that are not IP cameras leave the player stopped.
        if (accessory instanceof HCAccessoryIPCamera) {
            HCAccessoryIPCamera accessoryLegacy = (HCAccessoryIPCamera) accessory;

            mFilePath = accessoryLegacy.getAccessableUri(homeHub);
            createPlayer();
        }
    }

    /**
     * Builds a fresh LibVLC instance and player, attaches output to surfaceView with this fragment
     * as the VLC callback, plays mFilePath, and watches the frame for layout changes. playing is
     * set only after all steps succeed. Any exception calls onDismiss, which runs releasePlayer,
     * and that does nothing while playing is still false.
     */
    public final void createPlayer() {
        try {
            // Create LibVLC
            ArrayList<String> options = new ArrayList<>();
            options.add("-vvv"); // verbosity

            libvlc = new LibVLC(options);

            // Create media player
            mMediaPlayer = new MediaPlayer(libvlc);

            final IVLCVout vlcVout = mMediaPlayer.getVLCVout();
            vlcVout.setVideoView(surfaceView);
            vlcVout.addCallback(this);
            vlcVout.attachViews();

            Media media = new Media(libvlc, mFilePath);
            mMediaPlayer.setMedia(media);
            media.release();
            mMediaPlayer.play();

            if (mOnLayoutChangeListener == null) {
                mOnLayoutChangeListener = new View.OnLayoutChangeListener() {

                    public final Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updateVideoSurfaces();
                        }
                    };

                    @Override
                    public void onLayoutChange(View v, int left, int top, int right,
                                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                            // Removing before posting merges a burst of layout changes into one
                            // pending updateVideoSurfaces call.
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.post(mRunnable);
                        }
                    }
                };
            }

            videoSurfaceFrame.addOnLayoutChangeListener(mOnLayoutChangeListener);

            playing = true;
        } catch (Exception e) {
            e.printStackTrace();
            onDismiss(getDialog());
        }
    }

    /**
     * Does nothing unless a player is running. Otherwise it removes the frame listener and tears
     * down the VLC player and library instance.
     */
    public final void releasePlayer() {
        if (playing) {
            playing = false;

            if (mOnLayoutChangeListener != null) {
                videoSurfaceFrame.removeOnLayoutChangeListener(mOnLayoutChangeListener);
                mOnLayoutChangeListener = null;
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                libvlc.release();
                mMediaPlayer.getVLCVout().removeCallback(this);
                mMediaPlayer.getVLCVout().detachViews();

                mMediaPlayer.release();
            }
        }
    }

    /**
     * Requires mMediaPlayer to exist. Fits the surface and its frame to the video within the
     * fragment view, shrinking the side that would overflow. Example: a 1080x1920 portrait view
     * with a 1280x720 square-pixel video gives ar 1.78 and dar 0.5625, so the height becomes
     * 1080/1.78 = 607.5. The surface becomes 1080x608 and the frame 1080x607.
     */
    public final void updateVideoSurfaces() {
        int sw = getView().getWidth();
        int sh = getView().getHeight();

        // sanity check
        if (sw * sh == 0) {
            // Reached when either view dimension is zero, such as before the first layout, and the
            // update is skipped.
            Log.e("CAMERA", "Invalid surface size");
            return;
        }

        // Tells VLC the size of the output window.
        mMediaPlayer.getVLCVout().setWindowSize(sw, sh);

        ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        if (mVideoWidth * mVideoHeight == 0) {
            // video size not known yet: fill the parent
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            surfaceView.setLayoutParams(lp);
            lp = videoSurfaceFrame.getLayoutParams();
            lp.width  = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoSurfaceFrame.setLayoutParams(lp);
            return;
        }

        double dw = sw, dh = sh;
        final boolean isPortrait = getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;

        // If the measured shape disagrees with the orientation, width and height are swapped so
        // that dw and dh follow the orientation.
        if (sw > sh && isPortrait || sw < sh && !isPortrait) {
            dw = sh;
            dh = sw;
        }

        // compute the aspect ratio
        double ar, vw;
        // Non-square pixels stretch the visible width by sarNum/sarDen before the ratio is taken.
        if (mVideoSarDen == mVideoSarNum) {
            // no indication about the density, assuming 1:1
            vw = mVideoVisibleWidth;
            ar = (double) mVideoVisibleWidth / (double) mVideoVisibleHeight;
        } else {
            // use the specified aspect ratio
            vw = mVideoVisibleWidth * (double) mVideoSarNum / mVideoSarDen;
            ar = vw / mVideoVisibleHeight;
        }

        // compute the display aspect ratio
        double dar = dw / dh;

        // When the display is narrower than the video, the width is kept and the height reduced;
        // otherwise the height is kept and the width reduced.
        if (dar < ar)
            dh = dw / ar;
        else
            dw = dh * ar;

        // The surface is scaled by full size over visible size, so any hidden border of the
        // decoded picture lies outside the frame, and the frame crops it.
        lp.width  = (int) Math.ceil(dw * mVideoWidth / mVideoVisibleWidth);
        lp.height = (int) Math.ceil(dh * mVideoHeight / mVideoVisibleHeight);
        surfaceView.setLayoutParams(lp);

        // set frame size (crop if necessary)
        lp = videoSurfaceFrame.getLayoutParams();
        lp.width = (int) Math.floor(dw);
        lp.height = (int) Math.floor(dh);
        videoSurfaceFrame.setLayoutParams(lp);

        surfaceView.invalidate();
    }

    @Override
    public void onSurfacesCreated(IVLCVout vlcVout) {

    }

    @Override
    public void onSurfacesDestroyed(IVLCVout vlcVout) {

    }

    /**
     * VLC reports new video geometry here; it is stored and the surfaces are resized at once.
     */
    @Override
    public void onNewLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        updateVideoSurfaces();
    }

    @Override
    public void onHardwareAccelerationError(IVLCVout vlcVout) {

    }
}
