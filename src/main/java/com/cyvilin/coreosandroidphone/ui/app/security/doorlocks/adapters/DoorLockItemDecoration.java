/*
 * Adds horizontal gaps between lock tiles in a two-column grid, while header rows get no offset. A
 * lock in span 0 gets the gap on its right and any other lock gets it on its left. Two tiles side
 * by side are therefore separated by twice the gap.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;

public class DoorLockItemDecoration extends RecyclerView.ItemDecoration {

    private final DoorLockAdapter adapter;

    public DoorLockItemDecoration(DoorLockAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast requires the RecyclerView to use a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = lp.getViewLayoutPosition();
        int spanIndex = lp.getSpanIndex();

        if ((adapter.list.get(position) instanceof HCAccessoryDoorLock)) {
            // Five dp in pixels; at density 2.0 that is 10 px, so two neighbouring tiles sit 20 px
            // apart.
            int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, parent.getContext().getResources().getDisplayMetrics());
            if (spanIndex == 0) {
                outRect.set(0, 0, dp10, 0);
            } else {
                outRect.set(dp10, 0, 0, 0);
            }
        }
    }
}
