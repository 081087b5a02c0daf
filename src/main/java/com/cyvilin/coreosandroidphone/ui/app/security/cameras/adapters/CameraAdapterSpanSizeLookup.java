/*
 * Tells the grid how many spans each row of the camera list takes, by checking the adapter's list
 * at the same position; two cameras share a row when the grid has two spans.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;

public class CameraAdapterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    private final CameraAdapter adapter;

    public CameraAdapterSpanSizeLookup(CameraAdapter adapter) {
        this.adapter = adapter;
    }

    // Cameras take one column, headers span the full row
    @Override
    public int getSpanSize(int position) {
        return adapter.list.get(position) instanceof HCAccessoryIPCamera ? 1 : 2;
    }
}
