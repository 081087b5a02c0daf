/*
 * Mutable hub record whose identity is its deviceId alone. The name, location, address, version
 * and security mode play no part in equals or hashCode. It can be used as a set element or map key
 * only while its deviceId is not changed after insertion.
 */
package com.cyvilin.coreosandroidphone.data.model;

/**
 * A hub of the user. Two devices are equal when their deviceId is equal.
 */
public class Device {
    public String deviceId;
    public String name;
    public String location;
    public String ipAddress;
    public String appVersion;
    /**
     * The boxed Integer may be null, and unboxing a null value throws NullPointerException.
     */
    public Integer securityMode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(Integer securityMode) {
        this.securityMode = securityMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device other = (Device) o;
        // Two devices with null ids are equal, while ids "A" and null are not. The instanceof test
        // lets a subclass instance equal a plain Device.
        return deviceId != null ? deviceId.equals(other.deviceId) : other.deviceId == null;
    }

    @Override
    public int hashCode() {
        // This matches equals: a null id hashes to 0, and any other id uses the String hash.
        return deviceId != null ? deviceId.hashCode() : 0;
    }
}
