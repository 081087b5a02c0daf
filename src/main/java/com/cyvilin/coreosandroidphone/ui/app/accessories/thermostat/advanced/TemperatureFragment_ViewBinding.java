/*
 * Connects TemperatureFragment to its layout: each required view is found by id and stored in the
 * fragment's fields, and click listeners are attached. The on and off buttons route to
 * setOnOffState and onOnOffClicked. The decrease and increase buttons move the slider by
 * ThermostatViewModel.STEP within the view model's minimum and maximum and send the mapped
 * temperature.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreCircleSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TemperatureFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws when source lacks the id, so the layout must contain every id used
   * here.
   */
  public TemperatureFragment_ViewBinding(final TemperatureFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_on, "field 'btnOn', method 'onOnOfClicked', and method 'onOnOffClicked'");
    target.btnOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // setOnOffState runs before onOnOffClicked, which sends the state and then selects the
        // same button again.
        target.setOnOffState(clicked);
        target.onOnOffClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff', method 'onOnOfClicked', and method 'onOnOffClicked'");
    target.btnOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnOffState(clicked);
        target.onOnOffClicked(clicked);
      }
    });
    target.lOnOff = Utils.findRequiredView(source, R.id.l_on_off, "field 'lOnOff'");
    target.circleSlider = Utils.findRequiredViewAsType(source, R.id.ccs_slider, "field 'circleSlider'", CoreCircleSlider.class);
    target.ctvTargetTemperature = Utils.findRequiredViewAsType(source, R.id.ctv_target_temperature, "field 'ctvTargetTemperature'", CoreTextView.class);
    target.ctvTemperature = Utils.findRequiredViewAsType(source, R.id.ctv_temperature, "field 'ctvTemperature'", CoreTextView.class);
    // btn_decrease and btn_increase get only click handlers, with no matching fields in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_decrease, "method 'decreaseTemp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Step the target temperature down, but not below the minimum
        double value = target.circleSlider.getValue() - ThermostatViewModel.STEP;
        // Example: with the slider one STEP above the minimum, the click lands exactly on the
        // minimum and is kept; the next click would go below it and does nothing.
        if (value >= target.thermostatViewModel.getMinTemperature()) {
          // The slider keeps the step (a set point index when the thermostat lists set points, as
          // its range and the observer use); the view model gets the getSlidedValue result.
          target.circleSlider.setValue((float) value);
          target.thermostatViewModel.setTemperature((float) target.thermostatViewModel.getSlidedValue(value));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_increase, "method 'increaseTemp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Step the target temperature up, but not above the maximum
        double value = target.circleSlider.getValue() + ThermostatViewModel.STEP;
        // Mirrors the decrease check: a step past the maximum is ignored, so the slider stops at
        // the last value within range.
        if (value <= target.thermostatViewModel.getMaxTemperature()) {
          target.circleSlider.setValue((float) value);
          target.thermostatViewModel.setTemperature((float) target.thermostatViewModel.getSlidedValue(value));
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
