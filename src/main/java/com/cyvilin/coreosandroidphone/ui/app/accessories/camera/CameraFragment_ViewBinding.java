/*
 * Extends the shared popup binding with the camera's SurfaceView and its surrounding FrameLayout,
 * both required ids in the inflated view.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class CameraFragment_ViewBinding extends PopupFragment_ViewBinding {

    public CameraFragment_ViewBinding(CameraFragment target, View source) {
        // The base binding runs first, so the shared name, room, icon and close button are wired
        // as well.
        super(target, source);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        target.videoSurfaceFrame = Utils.findRequiredViewAsType(source, R.id.video_surface_frame, "field 'videoSurfaceFrame'", FrameLayout.class);
    }
}
