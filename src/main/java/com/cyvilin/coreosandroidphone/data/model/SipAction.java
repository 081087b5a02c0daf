/*
 * Gson model of a SIP action with a type, free-form params, a name, an icon and a shortcut flag;
 * setters let each field be changed after parsing.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SipAction {
    @SerializedName(value = "type")
    public String mType;
    /**
     * As in Accessory, untyped numbers in this map come back from Gson as Double by default.
     */
    @SerializedName(value = "params")
    public Map<String, Object> mParams;

    @SerializedName(value = "name")
    public String mName;
    @SerializedName(value = "icon")
    public String mIcon;
    /**
     * Defaults to false when the JSON lacks the key.
     */
    @SerializedName(value = "shortcut")
    public boolean mShortcut;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public void setParams(Map<String, Object> params) {
        this.mParams = params;
    }

    public boolean isShortcut() {
        return mShortcut;
    }

    public void setShortcut(boolean shortcut) {
        this.mShortcut = shortcut;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }
}
