/*
 * Gives every RecyclerView item a right and bottom offset of mSpace pixels and leaves top and left
 * untouched, so neighbouring items are separated by one gap.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int mSpace;

    public SpaceItemDecoration(int space){
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = mSpace;
        outRect.bottom = mSpace;
    }

}
