/*
 * Models a display accessory that shows a text value with a unit, both read from JSON. The getters
 * turn null into an empty string, so callers and update never pass null along. hasChanged looks
 * only at the value, not the unit.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryStatusDisplay extends HCAccessory {
    @SerializedName("value")
    public String mValue;

    @SerializedName("unit")
    public String mUnit;

    public String getUnit() {
        return (mUnit == null) ? "" : mUnit;
    }

    public String getValue() {
        return (mValue == null) ? "" : mValue;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        // A failed cast or any other exception is swallowed and reported as no change.
        try {
            HCAccessoryStatusDisplay accStatusDisplay = (HCAccessoryStatusDisplay) accessory;
            if (!accStatusDisplay.getValue().equals(mValue)) {
                return true;
            }
        } catch (Exception ex) {
            // nop
        }
        return false;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessoryStatusDisplay accStatusDisplay = (HCAccessoryStatusDisplay) accessory;
            setUnit(accStatusDisplay.getUnit());
            setValue(accStatusDisplay.getValue());
        }
        return false;
    }
}
