/*
 * Loads the futura font resource once, in the constructor, and exposes it through the public
 * typeface field so callers can apply it to views.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.coresmarthome.coreprime.phone.R;

public class FontManager {

    /**
     * Holds the Typeface that ResourcesCompat.getFont returns for R.font.futura.
     */
    public Typeface typeface;

    public FontManager(Context context){
        typeface = ResourcesCompat.getFont(context, R.font.futura);
    }

}
