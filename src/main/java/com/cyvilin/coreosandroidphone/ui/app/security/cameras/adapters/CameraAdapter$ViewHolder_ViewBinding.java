/*
 * Binds the three views of a camera row to a CameraAdapter.ViewHolder's fields by resource id,
 * using ButterKnife's Unbinder form; unbind does nothing, so the fields keep their views.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class CameraAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CameraAdapter$ViewHolder_ViewBinding(CameraAdapter.ViewHolder target, View source) {
    // civCamera is looked up as optional, so a layout without R.id.civ_camera leaves it null
    // instead of failing, while ctvCameraRoom is required and throws when missing.
    target.civCamera = Utils.findOptionalViewAsType(source, R.id.civ_camera, "field 'civCamera'", CoreImageView.class);
    target.ctvCameraName = Utils.castView(source.findViewById(R.id.ctv_camera_name), R.id.ctv_camera_name, "field 'ctvCameraName'", CoreTextView.class);
    target.ctvCameraRoom = Utils.findRequiredViewAsType(source, R.id.ctv_camera_room, "field 'ctvCameraRoom'", CoreTextView.class);
  }

  @Override
  public void unbind() {
  }
}
