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
public class AttachmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    // View Bindings
    public AttachmentListAdapter$ViewHolder_ViewBinding(AttachmentListAdapter.ViewHolder target, View source) {

        // Ids must match the BindView annotations on the holder; the field names in the strings
        // identify which binding a lookup belongs to.
        target.mIconView = c_2.c(source, R.id.icon_view, "field 'mIconView'", AppCompatImageView.class);
        target.mFilenameView = c_2.c(source, R.id.filename_view, "field 'mFilenameView'", x.class);
    }

    /**
     * Empty, so the views stay referenced by the holder.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
