/*
 * Binds the device screen's two loader views, the user name text and the device list from the
 * inflated layout into UserDevicesFragment's fields. Each lookup fails at bind time if its id is
 * missing or the view has another type, so the layout must hold all four; unbind does nothing, so
 * the fields keep their views afterwards.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

@SuppressWarnings({"WeakerAccess", "unused", "JavaDoc"})
public class UserDevicesFragment_ViewBinding implements Unbinder {
  public UserDevicesFragment_ViewBinding(UserDevicesFragment target, View source) {
    target.clvLoaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'clvLoaderView'", CoreLoaderView.class);
    target.clvParentLoader = Utils.findRequiredViewAsType(source, R.id.clv_parent_loader, "field 'clvParentLoader'", CoreLoaderView.class);
    target.ctvUserName = Utils.findRequiredViewAsType(source, R.id.ctv_user_name, "field 'ctvUserName'", CoreTextView.class);
    target.crvDevices = Utils.findRequiredViewAsType(source, R.id.crv_devices, "field 'crvDevices'", CoreRecyclerView.class);
  }

  @Override
  public void unbind() {}
}
