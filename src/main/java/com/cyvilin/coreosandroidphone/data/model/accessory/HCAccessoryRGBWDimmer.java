/*
 * Models a color dimmer with on/off state, brightness level, color and white channels, and flags
 * saying which controls are available. It implements HCSwitchable and HCDimmable so generic switch
 * and dim code can drive it. hasChanged and update both cast their argument to this class, so any
 * other accessory type throws ClassCastException. update copies fields only after the base class
 * update accepts the incoming accessory.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

public class HCAccessoryRGBWDimmer extends HCAccessory implements HCSwitchable, HCDimmable {
    @SerializedName("powerOn")
    public boolean mIsPowerOn;

    @SerializedName("level")
    public int mLevel;

    @SerializedName("rgb")
    public int mRGB;

    @SerializedName("white")
    public int mWhite;

    /**
     * The three availability flags start true, and because a no-arg constructor exists, Gson keeps
     * these initial values when the JSON lacks the keys.
     */
    @SerializedName("dimAvailable")
    public boolean mDimAvailable = true;

    @SerializedName("switchAvailable")
    public boolean mSwitchAvailable = true;

    @SerializedName("whiteAvailable")
    public boolean mWhiteAvailable = true;

    public HCAccessoryRGBWDimmer() {}

    @Override
    public int getLevel() {
        return mLevel;
    }

    public int getRGB() {
        return mRGB;
    }

    public int getWhite() {
        return mWhite;
    }

    /**
     * Reports a change when any of the seven serialized fields differs, including the availability
     * flags and not only the visible state.
     */
    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccessoryRGBWDimmer accRGBWDammer = (HCAccessoryRGBWDimmer) accessory;

        return ((mIsPowerOn != accRGBWDammer.isPowerOn()) ||
                (mLevel != accRGBWDammer.getLevel()) ||
                (mRGB != accRGBWDammer.getRGB()) ||
                (mWhite != accRGBWDammer.getWhite()) ||
                (mDimAvailable != accRGBWDammer.isDimAvailable()) ||
                (mSwitchAvailable != accRGBWDammer.isSwitchAvailable()) ||
                (mWhiteAvailable != accRGBWDammer.isWhiteAvailable()));
    }

    public boolean isDimAvailable() {
        return mDimAvailable;
    }

    @Override
    public boolean isPowerOn() {
        return mIsPowerOn;
    }

    public boolean isSwitchAvailable() {
        return mSwitchAvailable;
    }

    public boolean isWhiteAvailable() {
        return mWhiteAvailable;
    }

    public void setDimAvailable(boolean dimAvailable) {
        mDimAvailable = dimAvailable;
    }

    @Override
    public void setLevel(int level) {
        mLevel = level;
    }

    @Override
    public void setPowerOn(boolean powerOn) {
        mIsPowerOn = powerOn;
    }

    public void setRGB(int RGB) {
        mRGB = RGB;
    }

    public void setSwitchAvailable(boolean switchAvailable) {
        mSwitchAvailable = switchAvailable;
    }

    public void setWhite(int white) {
        mWhite = white;
    }

    public void setWhiteAvailable(boolean whiteAvailable) {
        mWhiteAvailable = whiteAvailable;
    }

    /**
     * Returns true only when super.update accepted the accessory and every field was then copied;
     * otherwise nothing here is copied.
     */
    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessoryRGBWDimmer accRGBWDammer = (HCAccessoryRGBWDimmer) accessory;
            setLevel(accRGBWDammer.getLevel());
            setPowerOn(accRGBWDammer.isPowerOn());
            setRGB(accRGBWDammer.getRGB());
            setWhite(accRGBWDammer.getWhite());
            setDimAvailable(accRGBWDammer.isDimAvailable());
            setSwitchAvailable(accRGBWDammer.isSwitchAvailable());
            setWhiteAvailable(accRGBWDammer.isWhiteAvailable());
            return true;
        }
        return false;
    }
}
