/*
 * Dimmable light model with a level and a power flag, implementing HCDimmable and HCSwitchable
 * through plain field accessors. update copies both after the base identity check, and hasChanged
 * reports a difference in either.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryDimmer extends HCAccessory implements HCDimmable, HCSwitchable {

    @SerializedName("level")
    public int mLevel;

    @SerializedName("powerOn")
    public boolean mIsPowerOn;

    /**
     * Stores the level as given; no range is applied here.
     */
    @Override
    public void setLevel(int level) {
        mLevel = level;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }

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
            setLevel(((HCAccessoryDimmer) accessory).getLevel());
            setPowerOn(((HCAccessoryDimmer) accessory).isPowerOn());
            return true;
        }
        return false;
    }

    /**
     * Casts the argument to HCAccessoryDimmer. For example, level 40 against 60 with power
     * unchanged returns true.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        return ((((HCAccessoryDimmer) accessory).getLevel() != getLevel()) ||
                (((HCAccessoryDimmer) accessory).isPowerOn() != isPowerOn()));
    }
}
