/*
 * Serializable category choice pairing an int code with a display title; equality and hashing use
 * only the code, and toString returns the title.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

import java.io.Serializable;

public class DeviceFilter implements Serializable {

    public int filter;
    public String title;

    public DeviceFilter(int filter, String title) {
        this.filter = filter;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceFilter))
            return false;

        return ((DeviceFilter) obj).filter == this.filter;
    }

    @Override
    public int hashCode() {
        return filter;
    }

    @Override
    public String toString() {
        return title;
    }
}
