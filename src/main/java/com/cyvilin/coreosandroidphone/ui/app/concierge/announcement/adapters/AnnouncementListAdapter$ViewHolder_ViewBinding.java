/*
 * Wires the five views of an announcement row onto the holder's public fields, finding each one by
 * its resource id inside the row view.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

/**
 * Item ViewHolder bindings
 */
public class AnnouncementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    // View Bindings
    public AnnouncementListAdapter$ViewHolder_ViewBinding(AnnouncementListAdapter.ViewHolder target, View source) {

        // The badge is kept as a plain View, so it gets no type check. Every lookup throws an
        // error naming the field if the id is absent from the row layout.
        target.mBadgeView = Utils.findRequiredView(source, R.id.badge_view, "field 'mBadgeView'");
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'mIconView'", AppCompatImageView.class);
        target.mFromView = Utils.findRequiredViewAsType(source, R.id.from_view, "field 'mFromView'", AppCompatTextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", AppCompatTextView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", AppCompatTextView.class);
    }

    /**
     * Nothing is released here, so the holder's fields stay set after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
