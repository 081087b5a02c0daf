/*
 * Models a sensor with tripped, armed and armed-and-tripped states plus a tripped value, filled
 * from JSON through the serialized names. hasChanged compares only tripped and armed. update
 * copies those two and then recomputes the combined flag, so trippedValue and the incoming
 * armedTripped never affect either method.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessorySensor extends HCAccessory {

    @SerializedName("tripped")
    public boolean mIsTripped;

    @SerializedName("armed")
    public boolean mIsArmed;

    @SerializedName("armedTripped")
    public boolean mIsArmedTripped;

    @SerializedName("trippedValue")
    public boolean mTrippedValue;


    public boolean getTrippedValue() {
        return mTrippedValue;
    }

    /**
     * Casts to this class, so any other accessory type throws ClassCastException.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccessorySensor accSensor = (HCAccessorySensor) accessory;
        return (accSensor.isTripped() != isTripped() ||
                accSensor.isArmed() != isArmed());
    }

    public boolean isArmed() {
        return mIsArmed;
    }

    public boolean isArmedTripped() {
        return mIsArmedTripped;
    }

    public boolean isTripped() {
        return mIsTripped;
    }

    public HCAccessorySensor setArmed(boolean armed) {
        this.mIsArmed = armed;
        return this;
    }

    public HCAccessorySensor setArmedTripped(boolean armedTripped) {
        this.mIsArmedTripped = armedTripped;
        return this;
    }

    public HCAccessorySensor setTripped(boolean tripped) {
        this.mIsTripped = tripped;
        return this;
    }

    public HCAccessorySensor setTrippedValue(boolean trippedValue) {
        this.mTrippedValue = trippedValue;
        return this;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessorySensor accSensor = (HCAccessorySensor) accessory;
            setTripped(accSensor.isTripped());
            setArmed(accSensor.isArmed());
            // Derived locally instead of copied: armed true with tripped false gives false, and
            // only both true gives true.
            setArmedTripped(isArmed() && isTripped());
            return true;
        }
        return false;
    }
}
