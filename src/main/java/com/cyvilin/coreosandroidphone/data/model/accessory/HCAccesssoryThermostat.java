/*
 * Models a thermostat accessory with current temperature, separate cool and heat set points and a
 * mode string, all filled from JSON, with the numbers held as whole-number ints. update copies all
 * four after the base class update accepts the incoming accessory, and then returns true.
 * hasChanged compares the same four fields, treating two null modes as equal. The increment
 * methods let callers nudge a set point by an offset without reading it first.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HCAccesssoryThermostat extends HCAccessory {
    @SerializedName("temperature")
    public int mTemperature;

    @SerializedName("coolSetPoint")
    public int mCoolSetPoint;

    @SerializedName("heatSetPoint")
    public int mHeatSetPoint;

    @SerializedName("thermoMode")
    public String mThermoMode;

    public int getCoolSetPoint() {
        return mCoolSetPoint;
    }

    public int getHeatSetPoint() {
        return mHeatSetPoint;
    }

    public int getTemperature() {
        return mTemperature;
    }

    @ThermoMode
    public String getThermoMode() {
        return mThermoMode;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccesssoryThermostat accThermostat = (HCAccesssoryThermostat) accessory;
        // Throws ClassCastException for other accessory types.
        return (accThermostat.getTemperature() != getTemperature()) ||
                (accThermostat.getCoolSetPoint() != getCoolSetPoint()) ||
                (accThermostat.getHeatSetPoint() != getHeatSetPoint()) ||
                (accThermostat.getThermoMode() == null ? getThermoMode() != null
                        : !accThermostat.getThermoMode().equals(getThermoMode()));
    }

    /**
     * Adds the offset with no bounds check, so a negative offset lowers the set point; for example
     * 22 with offset -1 becomes 21, and sums past the int range wrap around.
     */
    public void incrementCoolSetPoint(int offset) {
        mCoolSetPoint += offset;
    }

    public void incrementHeatSetPoint(int offset) {
        mHeatSetPoint += offset;
    }

    public HCAccesssoryThermostat setCoolSetPoint(int coolSetPoint) {
        this.mCoolSetPoint = coolSetPoint;
        return this;
    }

    public HCAccesssoryThermostat setHeatSetPoint(int heatSetPoint) {
        this.mHeatSetPoint = heatSetPoint;
        return this;
    }

    public HCAccesssoryThermostat setTemperature(int temperature) {
        this.mTemperature = temperature;
        return this;
    }

    public HCAccesssoryThermostat setThermoMode(String thermoMode) {
        this.mThermoMode = thermoMode;
        return this;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccesssoryThermostat accessoryThermostat = (HCAccesssoryThermostat) accessory;
            setTemperature(accessoryThermostat.getTemperature());
            setCoolSetPoint(accessoryThermostat.getCoolSetPoint());
            setHeatSetPoint(accessoryThermostat.getHeatSetPoint());
            setThermoMode(accessoryThermostat.getThermoMode());
            return true;
        }
        return false;
    }

    /**
     * Source-retained with no members, so it marks getThermoMode as returning one of the
     * ThermoMode constants without checking; setThermoMode accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThermoMode {}

    public static final String ThermoModeOff = "thermoModeOff";
    public static final String ThermoModeHeat = "thermoModeHeat";
    public static final String ThermoModeCool = "thermoModeCool";
}
