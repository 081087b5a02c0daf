/*
 * Finds the loader and pager views by id and stores them in the fragment's fields. The required
 * lookup throws if either is missing or of another type, and unbind leaves both fields set.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DevicesFragment_ViewBinding implements Unbinder {
  public DevicesFragment_ViewBinding(DevicesFragment target, View source) {
    target.coreLoaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'coreLoaderView'", CoreLoaderView.class);
    target.vpRoom = Utils.findRequiredViewAsType(source, R.id.vp_room, "field 'vpRoom'", ViewPager2.class);
  }

  @Override
  public void unbind() {
  }
}
