package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvilin.coreosandroidphone.infrastructure.ui.FontManager;

/**
 * Button that keeps its text as given instead of forcing all caps.
 */
public class CoreButton extends Hilt_CoreButton {

    public FontManager fontManager;

    /**
     * Caps are turned off after super, so this overrides any all-caps setting from the theme or
     * XML attributes.
     */
    public CoreButton(Context context) {
        super(context);
        setAllCaps(false);
    }

    public CoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
    }
}
