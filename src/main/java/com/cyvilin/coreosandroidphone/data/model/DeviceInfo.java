/*
 * Gson model of a device's name, location and numeric security mode, read from JSON keys of the
 * same names; an absent securityMode stays 0.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @SerializedName(value = "deviceName")
    public String deviceName;
    @SerializedName(value = "location")
    public String location;
    @SerializedName(value = "securityMode")
    public int securityMode;

    public String getDeviceName() {
        return deviceName;
    }

    public String getLocation() {
        return location;
    }

    public int getSecurityMode() {
        return securityMode;
    }
}
