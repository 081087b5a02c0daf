/*
 * Finds the loader and recycler views by id in the fragment's inflated view and stores them in its
 * fields. ButterKnife's required lookup throws if a view is missing or has another type, and
 * unbind leaves the fields set.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DevicesByRoomFragment_ViewBinding implements Unbinder {
  public DevicesByRoomFragment_ViewBinding(DevicesByRoomFragment target, View source) {
    target.coreLoaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'coreLoaderView'", CoreLoaderView.class);
    target.crvDevices = Utils.findRequiredViewAsType(source, R.id.crv_devices, "field 'crvDevices'", CoreRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
