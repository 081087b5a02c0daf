/*
 * Gson model of a list of HCAction entries paired with an integer delay.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HCActionGroup {
    @SerializedName(value = "delay")
    public int mDelay;

    @SerializedName(value = "actionList")
    public ArrayList<HCAction> mActionList;
}
