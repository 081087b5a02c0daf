/*
 * Binds BrightnessFragment's slider and labels, and wires the power buttons straight to the view
 * model's setPowerOn.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrightnessFragment_ViewBinding implements Unbinder {
  public BrightnessFragment_ViewBinding(BrightnessFragment target, View source) {
    target.slider = Utils.findRequiredViewAsType(source, R.id.cs_slider, "field 'slider'", CoreSlider.class);
    target.ctvLevel = Utils.findRequiredViewAsType(source, R.id.ctv_level, "field 'ctvLevel'", CoreTextView.class);
    target.ctvStatus = Utils.findRequiredViewAsType(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    // Only checks that l_actions exists; the view is not stored, and a missing id fails the bind.
    Utils.findRequiredView(source, R.id.l_actions, "field 'actionsLayout'");
    View view;
    // btn_on sends true and btn_off sends false; each lookup is required and throws if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.btn_on, "method 'onPowerOn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads target.viewModel at click time, after onCreate has set it.
        target.viewModel.setPowerOn(true);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off, "method 'onPowerOff'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewModel.setPowerOn(false);
      }
    });
  }

  /**
   * Nothing to release: no listener or field reference is cleared here.
   */
  @Override
  public void unbind() {
  }
}
