/*
 * Connects ConciergeFragment's pager and tab fields to the views with matching ids. Each lookup
 * fails with the quoted field description if the id is missing or the view has another type.
 * unbind does nothing, so the fields keep their views.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class ConciergeFragment_ViewBinding implements Unbinder {
  public ConciergeFragment_ViewBinding(ConciergeFragment target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source,
        R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source,
        R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
  }
}
