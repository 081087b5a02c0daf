package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

/**
 * Device name, location and security mode. securityMode is 0 until set.
 */
public class DeviceInfo {
    @b(value = "deviceName")
    public String deviceName;
    @b(value = "location")
    public String location;
    @b(value = "securityMode")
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
