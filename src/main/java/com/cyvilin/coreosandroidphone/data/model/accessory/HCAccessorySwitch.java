/*
 * Models an on/off switch accessory that implements HCSwitchable; its JSON also carries an onValue
 * flag. hasChanged compares only the power state. update copies only the power state, and does so
 * only after the base class update accepts the incoming accessory.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessorySwitch extends HCAccessory implements HCSwitchable {
    @SerializedName("powerOn")
    public boolean mIsPowerOn;

    @SerializedName("onValue")
    public boolean mOnValue;

    public HCAccessorySwitch() {}

    public boolean getOnValue() {
        return mOnValue;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        // Casts to this class, so any other accessory type throws ClassCastException.
        HCAccessorySwitch accSwitch = (HCAccessorySwitch) accessory;
        return accSwitch.isPowerOn() != this.isPowerOn();
    }

    @Override
    public boolean isPowerOn() {
        return mIsPowerOn;
    }

    public void setOnValue(boolean onValue) {
        mOnValue = onValue;
    }

    @Override
    public void setPowerOn(boolean powerOn) {
        mIsPowerOn = powerOn;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessorySwitch accSwitch = (HCAccessorySwitch) accessory;
            setPowerOn(accSwitch.isPowerOn());
            // TODO: onValue
        }
        return false;
    }
}
