package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import e.b.b;
import e.b.c_2;

public class BrightnessFragment_ViewBinding implements Unbinder {
  public BrightnessFragment_ViewBinding(BrightnessFragment target, View source) {
    target.slider = c_2.c(source, R.id.cs_slider, "field 'slider'", CoreSlider.class);
    target.ctvLevel = c_2.c(source, R.id.ctv_level, "field 'ctvLevel'", CoreTextView.class);
    target.ctvStatus = c_2.c(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    c_2.a(source, R.id.l_actions, "field 'actionsLayout'");
    View view;
    // The on/off buttons have no fields. They call setPowerOn on the view model read at click
    // time.
    view = c_2.a(source, R.id.btn_on, "method 'onPowerOn'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.viewModel.setPowerOn(true);
      }
    });
    view = c_2.a(source, R.id.btn_off, "method 'onPowerOff'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.viewModel.setPowerOn(false);
      }
    });
  }
}
