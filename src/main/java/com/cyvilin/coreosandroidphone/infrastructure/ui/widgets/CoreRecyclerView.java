/*
 * RecyclerView built on Hilt_CoreRecyclerView whose constructors only forward. It also offers a
 * base ViewHolder that binds annotated view fields of its subclasses to the item view.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class CoreRecyclerView extends Hilt_CoreRecyclerView {

    public CoreRecyclerView(Context context) {
        super(context);
    }

    public CoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses get ButterKnife.bind(this, itemView) run inside this constructor, before their own
     * constructor bodies continue.
     */
    public static abstract class CoreViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers in a subclass run after this constructor returns, so a bound field
         * that also has an initializer would be overwritten.
         */
        public CoreViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
