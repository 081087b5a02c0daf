package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

import java.util.ArrayList;

/**
 * A list of actions that share one delay value.
 */
public class HCActionGroup {
    @b(value = "delay")
    public int mDelay;

    @b(value = "actionList")
    public ArrayList<HCAction> mActionList;
}
