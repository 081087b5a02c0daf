package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

import e.b.c_2;

public class DevicesByRoomFragment_ViewBinding implements Unbinder {
  /**
   * Assigns the views with ids clv_loader and crv_devices to the fragment's fields; the inflated
   * layout must contain both.
   */
  public DevicesByRoomFragment_ViewBinding(DevicesByRoomFragment target, View source) {
    target.coreLoaderView = c_2.c(source, R.id.clv_loader, "field 'coreLoaderView'", CoreLoaderView.class);
    target.crvDevices = c_2.c(source, R.id.crv_devices, "field 'crvDevices'", CoreRecyclerView.class);
  }
}
