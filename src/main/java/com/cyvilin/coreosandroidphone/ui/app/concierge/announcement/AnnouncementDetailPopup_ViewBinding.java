/*
 * Binds the popup's title, message and attachment grid views by id. The parent binding first fills
 * the fields that PopupDetailFragment declares. A missing or wrongly typed view makes the lookup
 * throw.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class AnnouncementDetailPopup_ViewBinding extends PopupDetailFragment_ViewBinding {
    public AnnouncementDetailPopup_ViewBinding(AnnouncementDetailPopup target, View source) {
        super(target, source);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TextView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'mMessageView'", TextView.class);
        // The lookup is required, so the layout must contain the grid even for announcements
        // without attachments.
        target.mAttachmentListView = Utils.findRequiredViewAsType(source, R.id.attachment_list_view, "field 'mAttachmentListView'", RecyclerView.class);
    }
}
