/*
 * Door lock model whose only reading is the powerOn flag, exposed through HCSwitchable. update
 * copies it after the base identity check, and hasChanged compares it.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryDoorLock extends HCAccessory implements HCSwitchable {

    @SerializedName("powerOn")
    public boolean mIsPowerOn;

    @Override
    public void setPowerOn(boolean powerOn) {
        mIsPowerOn = powerOn;
    }

    @Override
    public boolean isPowerOn() {
        return mIsPowerOn;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            setPowerOn(((HCAccessoryDoorLock) accessory).isPowerOn());
            return true;
        }
        return false;
    }

    /**
     * The argument must be an HCAccessoryDoorLock, since it is cast without a check.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        return (((HCAccessoryDoorLock) accessory).isPowerOn() != isPowerOn());
    }
}
