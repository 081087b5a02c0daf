/*
 * ButterKnife binding that sets ModesFragment.crvModes from the layout and clears it again on
 * unbind.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class ModesFragment_ViewBinding implements Unbinder {
  private ModesFragment target;

  public ModesFragment_ViewBinding(ModesFragment target, View source) {
    this.target = target;

    // Fails if crv_modes is missing or is not a CoreRecyclerView.
    target.crvModes = Utils.findRequiredViewAsType(source, R.id.crv_modes, "field 'crvModes'", CoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    ModesFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvModes = null;
  }
}
