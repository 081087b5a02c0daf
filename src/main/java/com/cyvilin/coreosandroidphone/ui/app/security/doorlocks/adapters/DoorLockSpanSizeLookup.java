/*
 * Gives each door lock one grid span and every other item two spans. In a two-column grid, headers
 * therefore fill a row while locks pair up. It repeats the adapter's type test.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;

public class DoorLockSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final DoorLockAdapter adapter;

    public DoorLockSpanSizeLookup(DoorLockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int itemViewType = adapter.list.get(position) instanceof HCAccessoryDoorLock ? 1 : 0;
        int spanSize = itemViewType == 1 ? 1 : 2;
        return spanSize;
    }
}
