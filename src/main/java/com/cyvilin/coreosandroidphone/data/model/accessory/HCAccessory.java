/*
 * Base model for accessories read from JSON through Gson's SerializedName keys. It holds identity
 * (id, device id, group, category), room, name, reachability, state, display category and icon,
 * plus the int code tables for those fields. Subclasses add their own readings and override two
 * methods. Their update first calls this class's version, which checks identity and copies
 * reachability. Their hasChanged compares readings with a fresh copy. equals and hashCode read the
 * same four identity fields, so the pair stays consistent for hashed collections.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class HCAccessory implements Cloneable {

    /**
     * Group codes stored in mGroup; getGroupDescription gives a label only for the first four.
     */
    public static final int AccessoryGroupLighting = 1;
    public static final int AccessoryGroupSensor = 2;
    public static final int AccessoryGroupCamera = 3;
    public static final int AccessoryGroupHVAC = 4;
    public static final int AccessoryGroupWindowCovering = 5;
    public static final int AccessoryGroupOnOffControl = 6;
    public static final int AccessoryGroupDoorLock = 7;
    public static final int AccessoryGroupDoorBell = 8;
    public static final int AccessoryGroupStatusDisplay = 9;
    public static final int AccessoryGroupMultiMedia = 10;

    /**
     * Category codes stored in mCategory; the numbers are not contiguous, so use the named
     * constants rather than arithmetic on them.
     */
    public static final int AccessoryCategorySwitch = 1;
    public static final int AccessoryCategoryDimmer = 2;
    public static final int AccessoryCategoryThermostat = 3;
    public static final int AccessoryCategoryWindowCovering = 4;
    public static final int AccessoryCategoryIPCamera = 5;
    public static final int AccessoryCategoryDoorBell = 6;
    public static final int AccessoryCategoryAirConditioner = 8;

    public static final int AccessoryCategorySensorMotion = 9;
    public static final int AccessoryCategorySensorDoor = 10;
    public static final int AccessoryCategorySensorWindow = 11;
    public static final int AccessoryCategorySensorLeak = 12;
    public static final int AccessoryCategorySensorGas = 13;
    public static final int AccessoryCategorySensorSmoke = 14;

    public static final int AccessoryCategoryWaterValve = 22;
    public static final int AccessoryCategoryGasValve = 23;
    public static final int AccessoryCategoryElevator = 24;

    public static final int AccessoryCategoryElectricalDevice = 25;
    public static final int AccessoryCategorySiren = 26;

    public static final int AccessoryCategoryPunchButton = 27;
    public static final int AccessoryCategoryBinaryButton = 28;

    public static final int AccessoryCategoryElectricalContactor = 21;

    public static final int AccessoryCategoryDoorLock = 50;

    public static final int AccessoryCategoryAdvancedThermostat = 51;
    public static final int AccessoryCategoryStatusDisplay = 52;
    public static final int AccessoryCategoryRGBW = 53;
    public static final int AccessoryCategoryAudio = 54;

    /**
     * State codes for mState; isAvailable treats only the pending value as unavailable.
     */
    public static final int AccessoryStateIddle = 0;
    public static final int AccessoryStatePending = 1;
    public static final int AccessoryStateJobCompleted = 2;

    public static final int DisplayCategoryDefault = 0;
    public static final int DisplayCategoryLighting = 1;
    public static final int DisplayCategoryOnOffControl = 2;
    public static final int DisplayCategoryShutter = 3;
    public static final int DisplayCategoryHVAC = 4;
    public static final int DisplayCategorySensor = 5;
    public static final int DisplayCategoryCamera = 6;
    public static final int DisplayCategoryDoorLock = 7;
    public static final int DisplayCategoryMultiMedia = 8;

    /**
     * When Gson builds a concrete subclass through its no-argument constructor and roomId is
     * absent, the -1 initializer is kept.
     */
    @SerializedName("roomId")
    public int mRoom = -1;

    @SerializedName("id")
    public int mId;

    @SerializedName("name")
    public String name;

    @SerializedName("deviceId")
    public String mDeviceId;

    @HCAccessory.Group
    @SerializedName("group")
    public int mGroup;

    @SerializedName("category")
    @HCAccessory.Category
    public int mCategory;

    @SerializedName("reachabilityStatusText")
    public String mReachabilityStatusText;

    @SerializedName("localDescription")
    public String mLocalDescription;

    @SerializedName("favorite")
    public boolean favorite;

    /**
     * Starts true, so an accessory counts as reachable until JSON or update says otherwise.
     */
    @SerializedName("reachable")
    public boolean mIsReachable = true;

    @State
    @SerializedName("state")
    public int mState;

    @DisplayCategory
    @SerializedName("displayCategory")
    public int mDisplayCategory = DisplayCategoryDefault;

    @SerializedName("icon")
    public String mIcon;

    /**
     * These setters return this so calls can be chained, as in setId(5).setRoom(2).setName(name).
     */
    public HCAccessory setName(String name) {
        this.name = name;
        return this;
    }

    public HCAccessory setRoom(int room) {
        mRoom = room;
        return this;
    }

    public HCAccessory setId(int id) {
        mId = id;
        return this;
    }

    public HCAccessory setDeviceId(String deviceId) {
        mDeviceId = deviceId;
        return this;
    }

    public HCAccessory setGroup(@HCAccessory.Group int group) {
        mGroup = group;
        return this;
    }

    public HCAccessory setCategory(@HCAccessory.Category int category) {
        mCategory = category;
        return this;
    }

    public HCAccessory setState(@State int state) {
        mState = state;
        return this;
    }

    public int getRoom() {
        return mRoom;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return mId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    @Group
    public int getGroup() {
        return mGroup;
    }

    @State
    public int getState() {
        return mState;
    }

    @DisplayCategory
    public int getDisplayCategory() {
        return mDisplayCategory;
    }

    public String getReachabilityStatusText() {
        return mReachabilityStatusText;
    }

    /**
     * Maps only the lighting, sensor, camera and HVAC groups to fixed labels; every other code,
     * including 0 for an unset field, yields an empty string.
     */
    public String getGroupDescription() {
        switch (getGroup()) {
            case AccessoryGroupLighting: {
                return "Aydınlatma";
            }
            case AccessoryGroupSensor: {
                return "Sensörler";
            }
            case AccessoryGroupCamera: {
                return "Kameralar";
            }
            case AccessoryGroupHVAC: {
                return "Isıtma/Soğutma";
            }
        }
        return "";
    }

    public String getLocalDescription() {
        return mLocalDescription;
    }

    public String getIcon() {
        return mIcon;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isReachable() {
        return mIsReachable;
    }

    public void setReachable(boolean reachable) {
        mIsReachable = reachable;
    }

    public void setDisplayCategory(@DisplayCategory int displayCategory) {
        mDisplayCategory = displayCategory;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * True for the idle and job-completed states and for any code other than
     * AccessoryStatePending.
     */
    public boolean isAvailable() {
        return (mState != AccessoryStatePending);
    }

    @Override
    public boolean equals(Object object) {
        // Two accessories match when id, device id, category and group agree. Name, room, state
        // and readings are ignored, so a fresh copy of the same accessory with new readings still
        // equals the stored one.
        if (object instanceof HCAccessory)
            return ((((HCAccessory) object).getId() == mId) &&
                    (((HCAccessory) object).getDeviceId().equals(mDeviceId)) &&
                    (((HCAccessory) object).getCategory() == mCategory) &&
                    (((HCAccessory) object).getGroup() == mGroup));
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, and a null device
        // id contributes 0. For example, id 5, null device id, category 2 and group 1 give
        // 5*31+0=155, then 155*31+2=4807, then 4807*31+1=149018.
        int result = mId;
        result = 31 * result + (mDeviceId != null ? mDeviceId.hashCode() : 0);
        result = 31 * result + mCategory;
        result = 31 * result + mGroup;
        return result;
    }

    /**
     * Copies only reachability from a matching accessory and returns true; for a non-matching one
     * nothing changes and it returns false. Subclass overrides call this first and copy their own
     * fields only on true.
     */
    public boolean update(HCAccessory accessory) {
        if (accessory.equals(this)) {
            setReachable(accessory.isReachable());
            return true;
        }
        return false;
    }

    public int getCategory() {
        return mCategory;
    }

    /**
     * Compares this accessory's readings with another of the same subclass; the overrides cast
     * without a type check.
     */
    public abstract boolean hasChanged(HCAccessory accessory);

    @Override
    public HCAccessory clone() {
        try {
            return (HCAccessory) super.clone();
        } catch (CloneNotSupportedException ex) {
            ex.printStackTrace();
        }
        return this;
    }


    /**
     * These annotations have SOURCE retention and no value list. They are dropped at compile time
     * and only mark which int fields hold which code table.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Group {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DisplayCategory {
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing HCAccessory. It keeps a
     * reachability flag, a description and a last communication date, all with non-null defaults.
     */
    public class Reachability {

        @SerializedName("isReachable")
        public boolean mIsReachable = true;

        @SerializedName("description")
        public String mDescription = "";

        @SerializedName("lastCommDate")
        public String mLastCommDate = "";

        public Reachability() {
        }

        public boolean isReachable() {
            return mIsReachable;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getLastCommDate() {
            return mLastCommDate;
        }

        /**
         * Sets all three fields; the two-argument overload below instead resets the description to
         * an empty string.
         */
        public void set(boolean reachable, String lastCommDate, String description) {
            mIsReachable = reachable;
            mLastCommDate = lastCommDate;
            mDescription = description;
        }

        public void set(boolean reachable, String lastCommDate) {
            mIsReachable = reachable;
            mLastCommDate = lastCommDate;
            mDescription = "";
        }
    }
}
