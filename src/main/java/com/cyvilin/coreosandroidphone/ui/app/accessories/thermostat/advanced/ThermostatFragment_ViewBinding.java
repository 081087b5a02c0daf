/*
 * Binds ThermostatFragment on top of the popup base binding: the base constructor runs first, then
 * the tab bar and pager are found by id and stored in the fragment. The lookup throws if either id
 * is missing from the layout.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class ThermostatFragment_ViewBinding extends PopupFragment_ViewBinding {
  public ThermostatFragment_ViewBinding(ThermostatFragment target, View source) {
    super(target, source);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager2 = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager2'", ViewPager2.class);
  }
}
