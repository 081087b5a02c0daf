package com.cyvilin.coreosandroidphone.ui.app.scenes.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvilin.coreosandroidphone.data.model.Scene;

public class SceneAdapter$1 extends GridLayoutManager.SpanSizeLookup {
    public final SceneAdapter this$0;
    
    public SceneAdapter$1(final SceneAdapter adapter) {
        this.this$0 = adapter;
    }
    
    @Override
    public int getSpanSize(final int position) {
        // Scene tiles take one span and headers take two, so on a two-span grid each header fills
        // a whole row.
        if (this.this$0.list.get(position) instanceof Scene) {
            return 1;
        }
        return 2;
    }
}
