/*
 * Common contract for accessories that can be read and switched on or off.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

public interface HCSwitchable {
    boolean isPowerOn();
    void setPowerOn(boolean isPowerOn);
}
