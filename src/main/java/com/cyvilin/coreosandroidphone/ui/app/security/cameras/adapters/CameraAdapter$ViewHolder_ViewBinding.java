package com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import e.b.c_2;

public class CameraAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CameraAdapter$ViewHolder_ViewBinding(CameraAdapter.ViewHolder target, View source) {
    target.civCamera = c_2.b(source, R.id.civ_camera, "field 'civCamera'", CoreImageView.class);
    target.ctvCameraName = c_2.a(source.findViewById(R.id.ctv_camera_name), R.id.ctv_camera_name, "field 'ctvCameraName'", CoreTextView.class);
    target.ctvCameraRoom = c_2.c(source, R.id.ctv_camera_room, "field 'ctvCameraRoom'", CoreTextView.class);
  }
}
