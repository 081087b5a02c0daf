/*
 * Copies the row's child views into a ConciergeRequestListAdapter.ViewHolder by resource id, using
 * ButterKnife's Utils helpers to check each view's type. The constructor does all the work when a
 * holder is bound to its row view.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class ConciergeRequestListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ConciergeRequestListAdapter$ViewHolder_ViewBinding(ConciergeRequestListAdapter.ViewHolder target, View source) {
        // The badge is kept as a plain View, so any view type with this id is accepted.
        target.mBadgeView = source.findViewById(R.id.badge_view);
        // The icon is optional, so a row layout without an icon view leaves mIconView null instead
        // of failing.
        target.mIconView = Utils.findOptionalViewAsType(source,R.id.icon_view, "field 'mIconView'", AppCompatImageView.class);
        target.mTitleView = Utils.castView(source.findViewById(R.id.title_view),R.id.title_view, "field 'mTitleView'", AppCompatTextView.class);
        target.mTypeView =  Utils.castView(source.findViewById(R.id.type_view), R.id.type_view, "field 'mTypeView'", AppCompatTextView.class);
        target.mDateView = Utils.castView(source.findViewById(R.id.date_view), R.id.date_view, "field 'mDateView'", AppCompatTextView.class);
        target.ctvSceneRoom = Utils.castView(source.findViewById(R.id.ctv_scene_room), R.id.ctv_scene_room, "field 'ctvSceneRoom'", CoreTextView.class);

    }

    /**
     * Nothing is released on unbind, so the holder keeps its view references for as long as it
     * lives.
     */
    @Override
    public void unbind() {

    }
}
