/*
 * Shows the temperature page of the thermostat popup: a circular slider for the target
 * temperature, labels for room and target temperature, and on and off buttons. onCreate fetches
 * the ThermostatViewModel owned by the parent fragment, so this page and ThermostatFragment share
 * one view model and its accessory. onViewCreated sets the slider range and which rows show, then
 * observes accessoryMediatorLiveData, so each accessory update recolours the slider, enables or
 * disables it and moves it to the target set point. User input goes back to the view model and its
 * homeHub through the slider listener, the on and off buttons and the step buttons bound in
 * TemperatureFragment_ViewBinding.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreCircleSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

public class TemperatureFragment extends Hilt_TemperatureFragment {

    /**
     * Shared with the parent ThermostatFragment; it is null until onCreate runs, and all view code
     * below relies on it.
     */
    public ThermostatViewModel thermostatViewModel;

    @BindView(R.id.btn_on)
    public View btnOn;

    @BindView(R.id.btn_off)
    public View btnOff;

    @BindView(R.id.ccs_slider)
    public CoreCircleSlider circleSlider;

    @BindView(R.id.ctv_target_temperature)
    public CoreTextView ctvTargetTemperature;

    @BindView(R.id.ctv_temperature)
    public CoreTextView ctvTemperature;

    /**
     * Row holding the on and off buttons; hidden for advanced thermostats that report no on/off
     * state.
     */
    @BindView(R.id.l_on_off)
    public View lOnOff;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_temperature;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the parent fragment rather than this fragment, the same owner ThermostatFragment
        // passes when it builds its own view model.
        this.thermostatViewModel = new ViewModelProvider(this.getParentFragment()).get(ThermostatViewModel.class);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Must run first: it creates TemperatureFragment_ViewBinding, which fills every view field
        // and attaches the click listeners, so the fields are null before it.
        ButterKnife.bind(this, view);

        // Shows On as selected until the first accessory update sets the reported state.
        setOnOffState(btnOn);

        // The decrease and increase buttons check against the same view model bounds.
        this.circleSlider.setMinValue((float) this.thermostatViewModel.getMinTemperature());
        this.circleSlider.setMaxValue((float) this.thermostatViewModel.getMaxTemperature());

        // Hidden only when the accessory is an advanced thermostat without an on/off state; any
        // other accessory type keeps the row visible.
        this.lOnOff.setVisibility(
            this.thermostatViewModel.accessory instanceof HCAccessoryAdvThermostat && !((HCAccessoryAdvThermostat) this.thermostatViewModel.accessory).isOnOffStateAvailable() ?
                View.GONE : View.VISIBLE
        );

        this.ctvTemperature.setVisibility(
            this.thermostatViewModel.accessory instanceof HCAccessoryAdvThermostat && !((HCAccessoryAdvThermostat) this.thermostatViewModel.accessory).isRoomTemperatureAvailable() ?
                View.GONE : View.VISIBLE
        );

        // Every change rewrites the target label with one decimal and a degree sign from the
        // getSlidedValue result; the view model is sent the temperature only when fromUser is
        // false.
        this.circleSlider.setOnValueChangeListener((value, fromUser) -> {
            this.ctvTargetTemperature.setText(String.format("%.1f\u00B0", this.thermostatViewModel.getSlidedValue(value)));
            if (!fromUser) {
                this.thermostatViewModel.setTemperature(this.thermostatViewModel.getSlidedValue(value));
            }
        });

        // Bound to the view lifecycle, so the observer stops when the view is destroyed; updates
        // that are not advanced thermostats are ignored.
        this.thermostatViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), hcAccessory -> {
            if (hcAccessory instanceof HCAccessoryAdvThermostat) {
                final HCAccessoryAdvThermostat thermostat = (HCAccessoryAdvThermostat) hcAccessory;
                final HCAccessoryAdvThermostat.Mode operationMode = thermostat.getOperationMode();

                // The slider colour follows the mode type: blue for cooling, red for heating, gray
                // for any other type or no mode.
                if (operationMode != null && operationMode.getType().equals("modeOppCool")) {
                    circleSlider.setColor(getResources().getColor(R.color.colorBlue));
                }
                else if (operationMode != null && operationMode.getType().equals("modeOppHeat")) {
                    circleSlider.setColor(getResources().getColor(R.color.colorRed));
                }
                else {
                    circleSlider.setColor(getResources().getColor(R.color.colorGray));
                }

                // Disabled only when the thermostat reports an on/off state and that state is off.
                if (thermostat.isOnOffStateAvailable() && thermostat.isOffStatus()) {
                    this.circleSlider.setEnabled(false);
                }
                else {
                    this.circleSlider.setEnabled(true);
                }
                // Replaces whatever setOnOffState selected with the reported status.
                this.btnOn.setSelected(thermostat.isOnStatus());
                this.btnOff.setSelected(!thermostat.isOnStatus());

                this.ctvTemperature.setText(String.format("%.1f\u00B0", thermostat.getTemperature()));
                this.ctvTargetTemperature.setText(String.format("%.1f\u00B0", thermostat.getTargetSetPoint()));

                final double targetSetPoint = thermostat.getTargetSetPoint();
                final HCAccessory accessory = this.thermostatViewModel.accessory;
                // With discrete set points the slider works on the index of the set point
                if (accessory instanceof HCAccessoryAdvThermostat
                        && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints() != null
                        && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().size() > 0) {
                    // Takes the nearest set point: with set points [18.0, 20.0, 22.0],
                    // 20.0 gives 1, and 21.4 also gives 1.
                    this.circleSlider.setValue((float) nearestSetPointIndex(((HCAccessoryAdvThermostat) accessory).getTargetSetPoints(), targetSetPoint));
                }
                else {
                    // Without set points the slider holds the temperature itself.
                    this.circleSlider.setValue((float) targetSetPoint);
                }
            }
        });
    }

    /**
     * Sends the chosen state through homeHub, then marks the clicked button; the next accessory
     * update can change the selection again.
     */
    @OnClick({R.id.btn_on, R.id.btn_off})
    public void onOnOffClicked(View view) {
        final boolean isOn = view.getId() == R.id.btn_on;
        this.thermostatViewModel.homeHub.sendBinaryOnOff(this.thermostatViewModel.accessory, isOn);
        setOnOffState(view);
    }

    /**
     * Keeps exactly one button selected: btnOff when it is the view passed, btnOn for any other
     * view.
     */
    public void setOnOffState(View view) {
        if (view == this.btnOff) {
            this.btnOff.setSelected(true);
            this.btnOn.setSelected(false);
        }
        else {
            this.btnOff.setSelected(false);
            this.btnOn.setSelected(true);
        }
    }

    /**
     * Linear scan for the index nearest to value. A tie keeps the lower index, because only a
     * strictly smaller distance replaces best: with [18.0, 20.0] and 19.0 it returns 0. An empty
     * list returns 0, but the caller checks that the list is not empty.
     */
    private static int nearestSetPointIndex(final List<? extends Number> setPoints, final double value) {
        int best = 0;
        for (int i = 1; i < setPoints.size(); i++) {
            if (Math.abs(setPoints.get(i).doubleValue() - value) < Math.abs(setPoints.get(best).doubleValue() - value)) {
                best = i;
            }
        }
        return best;
    }

}
