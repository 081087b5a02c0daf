/*
 * Common contract for accessories whose level can be read and set.
 */
package com.cyvilin.coreosandroidphone.data.model.accessory;

public interface HCDimmable {
    int getLevel();
    void setLevel(int level);
}
