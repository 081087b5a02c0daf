package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import d.b.q.k_2;

/**
 * Adds only the two standard view constructors to its base.
 */
public class CoreImageButton extends k_2 {
    public CoreImageButton(Context context) {
        super(context);
    }

    public CoreImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
