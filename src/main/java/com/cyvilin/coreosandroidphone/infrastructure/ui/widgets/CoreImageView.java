/*
 * Image view whose two constructors only forward to Hilt_CoreImageView, so any setup happens in
 * that superclass.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class CoreImageView extends Hilt_CoreImageView {

    public CoreImageView(Context context) {
        super(context);
    }

    public CoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
