package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import d.b.q.x;

import e.b.c_2;

/**
 * Item ViewHolder bindings
 */
public class AnnouncementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    // View Bindings
    public AnnouncementListAdapter$ViewHolder_ViewBinding(AnnouncementListAdapter.ViewHolder target, View source) {

        // Each field is set from the view in source with the same id as its BindView annotation on
        // the holder. The ids here and there must stay in step.
        target.mBadgeView = c_2.a(source, R.id.badge_view, "field 'mBadgeView'");
        target.mIconView = c_2.c(source, R.id.icon_view, "field 'mIconView'", AppCompatImageView.class);
        target.mFromView = c_2.c(source, R.id.from_view, "field 'mFromView'", x.class);
        target.mTitleView = c_2.c(source, R.id.title_view, "field 'mTitleView'", x.class);
        target.mDateView = c_2.c(source, R.id.date_view, "field 'mDateView'", x.class);
    }

    /**
     * Nothing is released, so the holder keeps its view references for as long as it lives.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
