package com.cyvilin.coreosandroidphone.data.model;

import f.e.c.d0.b;

import java.util.List;

/**
 * Wraps the list found under "mobileUpdates". The list may be null.
 */
public class UpdateList {
    @b(value = "mobileUpdates")
    public List<UpdateItem> mUpdateList;

    public List<UpdateItem> getUpdateList() {
        return mUpdateList;
    }

    public void setUpdateList(List<UpdateItem> updateList) {
        this.mUpdateList = updateList;
    }
}
