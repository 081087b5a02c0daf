package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer;

import android.view.View;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import e.b.b;
import e.b.c_2;

public class DimmerFragment_ViewBinding extends PopupFragment_ViewBinding {

  public DimmerFragment_ViewBinding(DimmerFragment target, View source) {
    super(target, source);

    target.slider = c_2.c(source, R.id.cs_slider, "field 'slider'", CoreSlider.class);
    target.ctvLevel = c_2.c(source, R.id.ctv_level, "field 'ctvLevel'", CoreTextView.class);
    target.ctvStatus = c_2.c(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    // The on button sets level 100 and the off button sets level 0. setLevel derives power from
    // the level, so no separate power call is made.
    c_2.a(source, R.id.btn_on, "method 'onPowerOn'").setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.dimmerViewModel.setLevel(100);
      }
    });
    c_2.a(source, R.id.btn_off, "method 'onPowerOff'").setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.dimmerViewModel.setLevel(0);
      }
    });
  }
}
