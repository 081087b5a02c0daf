package com.cyvilin.coreosandroidphone.infrastructure.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

/**
 * The app's helper that shows a resource looked up by name (icons named by the hub's data).
 * Also called as IconLoader.load / IconLoader.loadIcon in the decompiled sources.
 */
public class ImageResourceHelper {

    public static void setImageFromResource(View view, Resources resources, String name, String defType, ImageView target) {
        target.setImageResource(resources.getIdentifier(name, defType, view.getContext().getPackageName()));
    }
}
