/*
 * Binds the fragment's announcement list view by id and throws if the layout lacks it. unbind is
 * empty, so the field keeps the view.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class AnnouncementsFragment_ViewBinding implements Unbinder {
    public AnnouncementsFragment_ViewBinding(AnnouncementsFragment target, View source) {
        target.mAnnouncementListView = Utils.findRequiredViewAsType(source, R.id.announcements_view, "field 'mAnnouncementListView'", RecyclerView.class);
    }

    public void unbind() {
    }
}
