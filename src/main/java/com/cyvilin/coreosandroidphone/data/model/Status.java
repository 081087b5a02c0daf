/*
 * Gson model of a full status snapshot: device name, location, the Security state and the list of
 * Accessory objects, the same types that GsonServerMessageAdapter decodes separately for
 * SECURITY_STATUS and ACC_UPDATE messages.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Status {
    @SerializedName(value = "deviceName")
    public String deviceName;
    @SerializedName(value = "location")
    public String location;
    @SerializedName(value = "security")
    public Security security;
    @SerializedName(value = "accessories")
    public List<Accessory> accessories;

    public String getDeviceName() {
        return deviceName;
    }

    public String getLocation() {
        return location;
    }

    public Security getSecurity() {
        return security;
    }

    public List<Accessory> getAccessories() {
        return accessories;
    }
}
