/*
 * Binds the dimmer popup's views on top of the base popup bindings. The slider and the two text
 * views are looked up by id and cast. The on and off buttons get debounced click handlers that set
 * the level to 100 and 0.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer;

import android.view.View;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DimmerFragment_ViewBinding extends PopupFragment_ViewBinding {

  public DimmerFragment_ViewBinding(DimmerFragment target, View source) {
    super(target, source);

    // Fails with the quoted field name if the view is missing or is of another type.
    target.slider = Utils.findRequiredViewAsType(source, R.id.cs_slider, "field 'slider'", CoreSlider.class);
    target.ctvLevel = Utils.findRequiredViewAsType(source, R.id.ctv_level, "field 'ctvLevel'", CoreTextView.class);
    target.ctvStatus = Utils.findRequiredViewAsType(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    Utils.findRequiredView(source, R.id.btn_on, "method 'onPowerOn'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Full level; DimmerViewModel.setLevel then also marks a switchable accessory as powered
        // on.
        target.dimmerViewModel.setLevel(100);
      }
    });
    Utils.findRequiredView(source, R.id.btn_off, "method 'onPowerOff'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Level 0 also switches a switchable accessory off in DimmerViewModel.setLevel.
        target.dimmerViewModel.setLevel(0);
      }
    });
  }
}
