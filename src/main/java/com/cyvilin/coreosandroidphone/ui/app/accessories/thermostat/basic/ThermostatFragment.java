/*
 * Popup that controls a basic thermostat through a mode radio group, a circular slider for the
 * target temperature, and a label for the current temperature. It takes an accessory id from its
 * arguments, observes that accessory through a ThermostatViewModel, and redraws every control
 * through setAccessory on each update. Button clicks and slider changes go back to the same view
 * model.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreCircleSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;

public class ThermostatFragment extends Hilt_ThermostatFragment {

    @BindView(R.id.rg_modes)
    public RadioGroup rgModes;
    @BindView(R.id.ccs_slider)
    public CoreCircleSlider circleSlider;
    @BindView(R.id.ctv_target_temperature)
    public CoreTextView ctvTargetTemperature;
    @BindView(R.id.ctv_temperature)
    public CoreTextView ctvTemperature;

    public ThermostatViewModel thermostatViewModel;

    /**
     * Stores the accessory id under "id" and shows the popup with the tag "ThermostatPopup";
     * onViewCreated reads the id back.
     */
    public static void show(FragmentManager fragmentManager, int id) {
        ThermostatFragment fragment = new ThermostatFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, "ThermostatPopup");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When nested in a parent fragment, the view model is taken from the parent so both share
        // one instance; otherwise it is scoped to this popup.
        thermostatViewModel = getParentFragment() != null ?
                new ViewModelProvider(getParentFragment()).get(ThermostatViewModel.class) :
                new ViewModelProvider(this).get(ThermostatViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets the range before the listener is attached, using the same bounds the plus and minus
        // buttons check.
        circleSlider.setMinValue(ThermostatViewModel.MIN_TEMP);
        circleSlider.setMaxValue(ThermostatViewModel.MAX_TEMP);
        circleSlider.setOnValueChangeListener((value, fromUser) -> {
            // The label follows every change with one decimal place: 21.5 is shown as "21.5°".
            ctvTargetTemperature.setText(String.format("%.1f°", value));
            // Only changes reported with fromUser false are sent to the view model; the label
            // updates either way.
            if (!fromUser) {
                thermostatViewModel.setTemperature(value);
            }
        });

        Bundle arguments = getArguments();
        // With no "id" argument nothing is observed, and the controls keep their layout defaults.
        if (arguments != null && arguments.containsKey("id")) {
            // Tied to the view lifecycle so updates stop once the view is destroyed.
            thermostatViewModel.getAccessoryLiveData(arguments.getInt("id"))
                    .observe(getViewLifecycleOwner(), hcAccessory -> setAccessory(hcAccessory));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_basic_thermostat;
    }

    @Override
    public void setAccessory(HCAccessory accessory) {
        super.setAccessory(accessory);

        // A missing thermo mode counts as off
        civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_" +
                        (((HCAccesssoryThermostat) accessory).getThermoMode() != null
                                && !((HCAccesssoryThermostat) accessory).getThermoMode().equals("thermoModeOff") ? "on" : "off"),
                "drawable", componentContext.getPackageName()));

        // A null mode is treated as off here too, which keeps the equals calls below safe.
        String thermoMode = ((HCAccesssoryThermostat) accessory).getThermoMode() != null ?
                ((HCAccesssoryThermostat) accessory).getThermoMode() :
                "thermoModeOff";

        // The slider can be dragged only when the mode is cool or heat, or any other mode string
        // that is not off.
        circleSlider.setEnabled(!thermoMode.equals("thermoModeOff"));
        // Cool and heat each check their radio button, tint the slider, and show their own set
        // point in both the label and the slider.
        if (thermoMode.equals("thermoModeCool")) {
            rgModes.check(R.id.btn_cool);
            circleSlider.setColor(getResources().getColor(R.color.colorBlue));
            // The set point is formatted as a whole number with %d, for example 24 as "24°".
            ctvTargetTemperature.setText(String.format("%d°", ((HCAccesssoryThermostat) accessory).getCoolSetPoint()));
            circleSlider.setValue(((HCAccesssoryThermostat) accessory).getCoolSetPoint());
        } else if (thermoMode.equals("thermoModeHeat")) {
            rgModes.check(R.id.btn_heat);
            circleSlider.setColor(getResources().getColor(R.color.colorRed));
            ctvTargetTemperature.setText(String.format("%d°", ((HCAccesssoryThermostat) accessory).getHeatSetPoint()));
            circleSlider.setValue(((HCAccesssoryThermostat) accessory).getHeatSetPoint());
        } else {
            rgModes.check(R.id.btn_off);
            circleSlider.setColor(getResources().getColor(R.color.colorGray));
            circleSlider.setValue(((HCAccesssoryThermostat) accessory).getHeatSetPoint());
        }
        // The current temperature is refreshed in every mode.
        ctvTemperature.setText(String.format("%d°", ((HCAccesssoryThermostat) accessory).getTemperature()));
    }
}
