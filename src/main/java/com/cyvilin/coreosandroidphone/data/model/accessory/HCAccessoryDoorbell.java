/*
 * Doorbell model with a single ringing flag. update copies it only after the base identity check
 * passes, and hasChanged reports a change when the flags differ.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryDoorbell extends HCAccessory {

    @SerializedName("ringing")
    public boolean mIsRinging;

    public void setRinging(boolean isRinging) {
        mIsRinging = isRinging;
    }

    public boolean isRinging() {
        return mIsRinging;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            setRinging(((HCAccessoryDoorbell) accessory).isRinging());
            return true;
        }
        return false;
    }

    /**
     * Casts without a type check, so pass only HCAccessoryDoorbell instances.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        return ((HCAccessoryDoorbell) accessory).isRinging() != isRinging();
    }
}
