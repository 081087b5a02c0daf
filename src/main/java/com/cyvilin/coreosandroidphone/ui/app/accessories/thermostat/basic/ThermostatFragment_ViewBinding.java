/*
 * Binds ThermostatFragment's slider, temperature labels and mode radio group, then wires five
 * buttons with debouncing click listeners. Three buttons send a fixed mode string to the
 * fragment's view model. The decrease and increase buttons move the slider by
 * ThermostatViewModel.STEP within MIN_TEMP and MAX_TEMP and send the new value. The listeners read
 * target.thermostatViewModel only when clicked, so it must already be set by onCreate.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreCircleSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;

public class ThermostatFragment_ViewBinding extends PopupFragment_ViewBinding {
    public ThermostatFragment_ViewBinding(final ThermostatFragment target, View source) {
        // The base popup binding runs first so the shared popup views are bound before the
        // thermostat-specific ones.
        super(target, source);

        View view;
        target.circleSlider = Utils.findRequiredViewAsType(source, R.id.ccs_slider, "field 'circleSlider'", CoreCircleSlider.class);
        target.ctvTargetTemperature = Utils.findRequiredViewAsType(source, R.id.ctv_target_temperature, "field 'ctvTargetTemperature'", CoreTextView.class);
        target.ctvTemperature = Utils.findRequiredViewAsType(source, R.id.ctv_temperature, "field 'ctvTemperature'", CoreTextView.class);
        target.rgModes = Utils.findRequiredViewAsType(source, R.id.rg_modes, "field 'rgModes'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_off, "method 'onOffClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // These mode strings match the ones setAccessory compares against when it redraws.
                target.thermostatViewModel.setMode("thermoModeOff");
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cool, "method 'onCoolClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.thermostatViewModel.setMode("thermoModeCool");
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_heat, "method 'onHeatClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.thermostatViewModel.setMode("thermoModeHeat");
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_decrease, "method 'decreaseTemp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Steps from the slider's current value, not from the accessory's stored set
                // point.
                float temp = target.circleSlider.getValue() - ThermostatViewModel.STEP;
                // No clamping: if a step would go below MIN_TEMP, the click is ignored and the
                // slider stays where it is.
                if (temp >= ThermostatViewModel.MIN_TEMP) {
                    target.circleSlider.setValue(temp);
                    target.thermostatViewModel.setTemperature(temp);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_increase, "method 'increaseTemp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                float temp = target.circleSlider.getValue() + ThermostatViewModel.STEP;
                // Same rule at the top: a step past MAX_TEMP is dropped rather than set to the
                // maximum.
                if (temp <= ThermostatViewModel.MAX_TEMP) {
                    target.circleSlider.setValue(temp);
                    target.thermostatViewModel.setTemperature(temp);
                }
            }
        });
    }
}
