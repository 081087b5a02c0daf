/*
 * Adds a 4.5dp horizontal gap beside grid items that take a single span, choosing the side from
 * each item's span index.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast needs a GridLayoutManager; other layout params types throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = params.getSpanIndex();

        // Offsets are set only when the span size is 1; otherwise outRect is left unchanged.
        if(params.getSpanSize() == 1){
            int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.5f, parent.getContext().getResources().getDisplayMetrics());
            // Index 0 gets the gap on its right and any other index on its left, so in two columns
            // the items end up 9dp apart.
            if(position == 0){
                outRect.set(0, 0, padding, 0);
            }
            else{
                outRect.set(padding, 0, 0, 0);
            }
        }
    }

}
