/*
 * Gson model of the security status, read for SECURITY_STATUS messages and inside Status; absent
 * keys keep mode 0, state 1, timer -1 and countDownStatus 0.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

public class Security {
    @SerializedName(value = "mode")
    public int mode;
    @SerializedName(value = "state")
    public int state = 1;
    @SerializedName(value = "timer")
    public int timer = -1;
    @SerializedName(value = "countDownStatus")
    public int countDownStatus = 0;

    public int getMode() {
        return mode;
    }

    public int getState() {
        return state;
    }

    public int getTimer() {
        return timer;
    }

    public int getCountDownStatus() {
        return countDownStatus;
    }
}
