/*
 * Binds the dimmer popup's tab strip and page container after the base popup bindings run. Each
 * lookup is required, so if either id is missing or holds a view of another type, binding fails at
 * once.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class RGBWDimmerFragment_ViewBinding extends PopupFragment_ViewBinding {
   public RGBWDimmerFragment_ViewBinding(RGBWDimmerFragment target, View source) {
      super(target, source);
      target.tabLayout = (TabLayout)Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
      target.pager2 = (ViewPager2)Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager2'", ViewPager2.class);
   }
}
