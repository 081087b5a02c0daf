/*
 * Wraps the JSON "mobileUpdates" array as a list of UpdateItem; the list stays null when the key
 * is absent.
 */
package com.cyvilin.coreosandroidphone.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateList {
    @SerializedName(value = "mobileUpdates")
    public List<UpdateItem> mUpdateList;

    public List<UpdateItem> getUpdateList() {
        return mUpdateList;
    }

    public void setUpdateList(List<UpdateItem> updateList) {
        this.mUpdateList = updateList;
    }
}
