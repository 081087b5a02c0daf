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
public class AttachmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    // View Bindings
    public AttachmentListAdapter$ViewHolder_ViewBinding(AttachmentListAdapter.ViewHolder target, View source) {

        // Ids must match the BindView annotations on the holder; the field names in the strings
        // identify which binding a lookup belongs to.
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'mIconView'", AppCompatImageView.class);
        target.mFilenameView = Utils.findRequiredViewAsType(source, R.id.filename_view, "field 'mFilenameView'", AppCompatTextView.class);
    }

    /**
     * Empty, so the views stay referenced by the holder.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
