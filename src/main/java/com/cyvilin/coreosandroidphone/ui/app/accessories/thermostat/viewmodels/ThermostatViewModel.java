/*
 * Backs a thermostat screen by looking up one accessory in the HomeHub by id, publishing it
 * through LiveData, and turning mode and temperature changes into hub actions. Each change is
 * applied to a clone of the held accessory and sent to the hub as an HCAction. The clone then goes
 * to onAccessoryUpdated, which replaces the held accessory and posts it. The view model is a hub
 * accessory listener from construction until onCleared, and getAccessoryLiveData must run before
 * setMode or setTemperature because both dereference the held accessory.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

public class ThermostatViewModel extends ViewModel implements HomeHub.AccessoryListener {

    /**
     * Fallback slider bounds, used when the accessory is not an advanced thermostat with a
     * non-empty target set point list.
     */
    public static float MAX_TEMP = 32;
    public static float MIN_TEMP = 16;
    public static float STEP = 1f;


    public Context context;

    public MutableLiveData<HCAccessory> accessoryMediatorLiveData;

    public HomeHub homeHub;
    public HCAccessory accessory;

    public ThermostatViewModel(Context context, HomeHub hub) {
        this.context = context;
        homeHub = hub;
        accessoryMediatorLiveData = new MutableLiveData<>();
        // The contains check keeps this instance from being listed twice as a listener.
        if(!homeHub.accessoryListeners.contains(this))
            homeHub.accessoryListeners.add(this);
    }

    public LiveData<HCAccessory> getAccessoryLiveData(int id) {
        accessory = homeHub.accessoriesById.get(id);
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        accessoryMediatorLiveData.postValue(accessory);
        return accessoryMediatorLiveData;
    }

    @Override
    public void onCleared() {
        homeHub.accessoryListeners.remove(this);
    }

    /**
     * Only HCAccesssoryThermostat accessories get a setThermoMode action and a local mode change;
     * for any other type the clone is dropped.
     */
    public void setMode(String mode) {
        HCAccessory updatedAccessory = accessory.clone();
        if(accessory instanceof HCAccesssoryThermostat) {
            homeHub.executeAction(new HCAction.Builder().accessory(accessory).service("setThermoMode")
                    .addArgument("newTargetValue", mode).build());
        }
        if(updatedAccessory instanceof HCAccesssoryThermostat) {
            HCAccesssoryThermostat mPThermostat = (HCAccesssoryThermostat) updatedAccessory;
            mPThermostat.setThermoMode(mode);
            this.onAccessoryUpdated(updatedAccessory);
        }

    }

    /**
     * Basic thermostats take whole degrees, so 22.7 becomes 22 in both the clone and the action.
     * In cool mode only the cool set point changes and in heat mode only the heat set point
     * changes; any other mode sets both to the same value.
     */
    public void setTemperature(double newTargetTemp){

        HCAccessory accessoryClone = accessory.clone();

        if(accessoryClone instanceof HCAccessoryAdvThermostat) {
            ((HCAccessoryAdvThermostat)accessoryClone).setTargetSetPoint(newTargetTemp);
        } else if(accessoryClone instanceof HCAccesssoryThermostat){
            HCAccesssoryThermostat mpThermo = (HCAccesssoryThermostat) accessoryClone;
            if(((HCAccesssoryThermostat) accessoryClone).getThermoMode().equals("thermoModeCool")) {
                mpThermo.setCoolSetPoint((int) newTargetTemp);
            } else if(((HCAccesssoryThermostat) accessoryClone).getThermoMode().equals("thermoModeHeat")) {
                mpThermo.setHeatSetPoint((int) newTargetTemp);
            } else {
                int temp = (int) newTargetTemp;
                mpThermo.setHeatSetPoint(temp);
                mpThermo.setCoolSetPoint(temp);
            }
        }

        if(accessory instanceof HCAccessoryAdvThermostat) {
            homeHub.executeAction(new HCAction.Builder().accessory(accessory).service("setTargetPoint")
                    .addArgument("newTargetValue", newTargetTemp).build());
        } else if(accessory instanceof HCAccesssoryThermostat) {
            // The target mode is read from the held accessory rather than the clone, which is the
            // same value because this method never changes the mode.
            homeHub.executeAction(new HCAction.Builder().accessory(accessory).service("setTemperature")
                    .addArgument("newTargetValue", (int) newTargetTemp)
                    .addArgument("targetMode", ((HCAccesssoryThermostat) accessory).getThermoMode())
                    .build());
        }

        // The clone is posted right after the action is sent, without waiting for a hub callback.
        this.onAccessoryUpdated(accessoryClone);
    }

    /**
     * For an advanced thermostat with n set points, the slider runs over indices 0 to n-1, so 5
     * set points give a maximum of 4. In every other case the range is MIN_TEMP to MAX_TEMP.
     */
    public double getMaxTemperature() {
        return (accessory instanceof HCAccessoryAdvThermostat
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints() != null
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().size() > 0)
                ? ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().size() - 1
                : MAX_TEMP;
    }

    public double getMinTemperature() {
        return accessory instanceof HCAccessoryAdvThermostat
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints() != null
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().size() > 0
                ? 0
                : MIN_TEMP;
    }

    // For advanced thermostats the slider value is an index into the list of set points
    public double getSlidedValue(double value) {
        // The value is truncated to an index, so 2.9 reads set point 2. Without a set point list,
        // the value passes through unchanged.
        return accessory instanceof HCAccessoryAdvThermostat
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints() != null
                && ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().size() > 0
                ? ((HCAccessoryAdvThermostat) accessory).getTargetSetPoints().get((int)value)
                : value;
    }

    @Override
    public void onAccessoryUpdated(HCAccessory updatedAccessory) {
        // Only an accessory that equals the held one is accepted. The clones from setMode and
        // setTemperature must therefore compare equal to the original for the LiveData to change.
        if (updatedAccessory.equals(this.accessory)) {
            this.accessory = updatedAccessory;
            accessoryMediatorLiveData.postValue(updatedAccessory);
        }
    }
}
