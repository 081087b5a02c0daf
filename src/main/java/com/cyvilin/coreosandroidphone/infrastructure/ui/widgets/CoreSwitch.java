/*
 * Switch that applies the typeface from an injected FontManager in both constructors.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvilin.coreosandroidphone.infrastructure.ui.FontManager;

public class CoreSwitch extends Hilt_CoreSwitch {

    public FontManager fontManager;

    public CoreSwitch(Context context) {
        super(context);

        // fontManager has no initializer, so a value set during the superclass constructor is
        // still present here.
        setTypeface(fontManager.typeface);
    }

    public CoreSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTypeface(fontManager.typeface);
    }

}
