/*
 * Looks up the camera grid in the fragment's view by id and stores it in
 * CamerasFragment.crvCameras.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class CamerasFragment_ViewBinding implements Unbinder {
    public CamerasFragment_ViewBinding(CamerasFragment camerasFragment, View view) {
        // Throws if crv_cameras is missing or is not a CoreRecyclerView; the quoted field name
        // only labels that error.
        camerasFragment.crvCameras = Utils.findRequiredViewAsType(view, R.id.crv_cameras, "field 'crvCameras'", CoreRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
