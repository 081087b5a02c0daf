package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

/**
 * Security status. Until set, state is 1, timer is -1 and countDownStatus is 0.
 */
public class Security {
    @b(value = "mode")
    public int mode;
    @b(value = "state")
    public int state = 1;
    @b(value = "timer")
    public int timer = -1;
    @b(value = "countDownStatus")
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
