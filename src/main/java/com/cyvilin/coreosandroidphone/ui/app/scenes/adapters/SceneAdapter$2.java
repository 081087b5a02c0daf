package com.cyvilin.coreosandroidphone.ui.app.scenes.adapters;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.data.model.Scene;

public class SceneAdapter$2 extends RecyclerView.ItemDecoration {
    public final SceneAdapter this$0;
    
    public SceneAdapter$2(final SceneAdapter adapter) {
        this.this$0 = adapter;
    }
    
    @Override
    public void getItemOffsets(@NonNull final Rect rect, @NonNull final View view, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.State state) {
        final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
        final int viewLayoutPosition = layoutParams.getViewLayoutPosition();
        final int spanIndex = layoutParams.getSpanIndex();
        // Only scene tiles get spacing. Headers keep a zero offset.
        if (this.this$0.list.get(viewLayoutPosition) instanceof Scene) {
            // Span 0 gets 5 dp on its right and the other column gets 5 dp on its left. This
            // leaves a 10 dp gap between tiles and none at the outer edges.
            if (spanIndex == 0) {
                // Unit 1 is dip, so at density 2.0 the 5 dp becomes 10 px.
                rect.set(0, 0, (int)TypedValue.applyDimension(1, 5.0f, recyclerView.getContext().getResources().getDisplayMetrics()), 0);
            }
            else {
                rect.set((int)TypedValue.applyDimension(1, 5.0f, recyclerView.getContext().getResources().getDisplayMetrics()), 0, 0, 0);
            }
        }
    }
}
