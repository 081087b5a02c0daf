/*
 * Adds a horizontal gap between the two columns of the camera grid. Camera items in span 0 get 5dp
 * on their right, camera items in any other span get 5dp on their left, and header rows get no
 * offset. The kind of row is found by reading the adapter's list at the view's layout position.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;

public class CameraAdapterItemDecoration extends RecyclerView.ItemDecoration
{
    private final CameraAdapter adapter;

    public CameraAdapterItemDecoration(CameraAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();

        // column is the view's layout position, used to index the adapter list; section is its
        // span index within the row.
        int column = params.getViewLayoutPosition();
        int section = params.getSpanIndex();

        if (adapter.list.get(column) instanceof HCAccessoryIPCamera) {
            if (section == 0) {
                // 5dp is turned into pixels with the display density and truncated to int, e.g.
                // 10px at density 2.0 and 5px at density 1.0.
                outRect.set(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, parent.getContext().getResources().getDisplayMetrics()), 0);
            } else outRect.set((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, parent.getContext().getResources().getDisplayMetrics()), 0, 0, 0);
        }
    }
}
