/*
 * Plain AppCompatImageButton subclass that adds no behavior. Its two constructors only forward,
 * and there is no constructor taking a style attribute.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CoreImageButton extends AppCompatImageButton {
    public CoreImageButton(Context context) {
        super(context);
    }

    public CoreImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
