/*
 * Models a window covering with a position level, slat value, level orientation and last action.
 * It implements HCDimmable so its level can be set like a dimmer's. update copies level, slat and
 * action mode after the base class update accepts the incoming accessory, leaving the level type
 * and availability flags as they were. hasChanged checks the same three fields. The constants give
 * the level types and action names.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HCAccessoryWindowCovering extends HCAccessory implements HCDimmable {
    /**
     * Starts at -1 until a value arrives; isOpened treats that as closed for every level type
     * except Open0, where -1 is below 100 and counts as open.
     */
    @SerializedName("level")
    public int mLevel = -1;

    @SerializedName("slat")
    public int mSlat = 0;

    @SerializedName("levelType")
    public int mLevelType = LevelTypeOpen100;

    @SerializedName("actionMode")
    public String mActionMode;

    @SerializedName("dimAvailable")
    public boolean dimAvailable = true;

    @SerializedName("slatAvailable")
    public boolean slatAvailable = false;

    public String getActionMode() {
        return mActionMode;
    }

    @Override
    public int getLevel() {
        return mLevel;
    }

    @LevelType
    public int getLevelType() {
        return mLevelType;
    }

    public int getSlat() {
        return mSlat;
    }

    @Override
    public boolean hasChanged(HCAccessory accessory) {
        HCAccessoryWindowCovering accWindowCovering = (HCAccessoryWindowCovering) accessory;
        // Throws ClassCastException for other types.
        return accWindowCovering.getLevel() != getLevel() ||
                accWindowCovering.getSlat() != getSlat() ||
                !(accWindowCovering.getActionMode() == null ? getActionMode() == null
                        : accWindowCovering.getActionMode().equals(getActionMode()));
    }

    public boolean isDimAvailable() {
        return dimAvailable;
    }

    /**
     * Open0 reads level 0 as fully open, so anything under 100 is open; every other type,
     * including LevelTypeNone, reads 0 as closed, so anything above 0 is open. For example, level
     * 0 is open under Open0 and closed under Open100.
     */
    public boolean isOpened() {
        return mLevelType == LevelTypeOpen0 ? (mLevel < 100) : (mLevel > 0);
    }

    public boolean isSlatAvailable() {
        return slatAvailable;
    }

    public void setActionMode(String actionMode) {
        mActionMode = actionMode;
    }

    public void setDimAvailable(boolean dimAvailable) {
        this.dimAvailable = dimAvailable;
    }

    @Override
    public void setLevel(int value) {
        mLevel = value;
    }

    public void setLevelType(int levelType) {
        mLevelType = levelType;
    }

    public void setSlat(int slat) {
        mSlat = slat;
    }

    public void setSlatAvailable(boolean slatAvailable) {
        this.slatAvailable = slatAvailable;
    }

    @Override
    public boolean update(HCAccessory accessory) {
        if (super.update(accessory)) {
            HCAccessoryWindowCovering accWindowCovering = (HCAccessoryWindowCovering) accessory;
            setLevel(accWindowCovering.getLevel());
            setSlat(accWindowCovering.getSlat());
            setActionMode(accWindowCovering.getActionMode());
            return true;
        }
        return false;
    }

    public static final int LevelTypeNone = -1;
    public static final int LevelTypeOpen0 = 0;
    public static final int LevelTypeOpen100 = 1;
    /**
     * Source-retained with no members, so it documents the allowed values but checks nothing;
     * setLevelType accepts any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LevelType {}

    public static final String ActionClose = "actionClose";
    public static final String ActionOpen = "actionOpen";
    public static final String ActionStop = "actionStop";
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {}
}
