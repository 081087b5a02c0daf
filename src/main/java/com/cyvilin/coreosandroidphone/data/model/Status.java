package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

import java.util.List;

/**
 * A snapshot of device name, location, security and accessories. Nothing is initialised, so any
 * field may be null.
 */
public class Status {
    @b(value = "deviceName")
    public String deviceName;
    @b(value = "location")
    public String location;
    @b(value = "security")
    public Security security;
    @b(value = "accessories")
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
