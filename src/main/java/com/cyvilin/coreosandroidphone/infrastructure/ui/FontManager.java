package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.content.Context;
import android.graphics.Typeface;

import c.a.a.b.a;

import com.coresmarthome.coreprime.phone.R;

public class FontManager {

    /**
     * Holds the Typeface that a.a returns for R.font.futura.
     */
    public Typeface typeface;

    public FontManager(Context context){
        typeface = a.a(context, R.font.futura);
    }

}
