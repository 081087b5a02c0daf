/*
 * Sets the selected state on a view group and, recursively, on every descendant, so selector
 * drawables at any depth switch together.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.view.View;
import android.view.ViewGroup;

public class WidgetHelper {

    public void setSelectedWithChildren(ViewGroup viewGroup, boolean selected) {
        viewGroup.setSelected(selected);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                setSelectedWithChildren((ViewGroup) child, selected);
            } else {
                child.setSelected(selected);
            }
        }
    }

}
