/*
 * Gson model of one mobile update entry: an id, a platform string, a version, change log lines and
 * a force-update flag, each with a getter and setter.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateItem {
    /**
     * The JSON key carries a leading underscore, _id, while the field is mId.
     */
    @SerializedName(value = "_id")
    public String mId;
    /**
     * The key is matched by its exact spelling, "platfrom", as given here.
     */
    @SerializedName(value = "platfrom")
    public String mPlatfrom;
    @SerializedName(value = "version")
    public String mVersion;
    @SerializedName(value = "changeLog")
    public List<String> mChangeLogs;
    /**
     * Stays false when the key is missing.
     */
    @SerializedName(value = "forceUpdate")
    public boolean mForceUpdate;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getPlatfrom() {
        return mPlatfrom;
    }

    public void setPlatfrom(String platfrom) {
        this.mPlatfrom = platfrom;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String Version) {
        this.mVersion = Version;
    }

    public List<String> getChangeLogs() {
        return mChangeLogs;
    }

    public void setChangeLogs(List<String> changeLogs) {
        this.mChangeLogs = changeLogs;
    }

    public boolean isForceUpdate() {
        return mForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.mForceUpdate = forceUpdate;
    }
}
