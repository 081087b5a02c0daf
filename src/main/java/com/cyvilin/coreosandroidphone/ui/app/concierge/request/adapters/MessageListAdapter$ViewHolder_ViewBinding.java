/*
 * Fills a MessageListAdapter.ViewHolder with its message text, date text and container layout,
 * looked up by id in the row view.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coresmarthome.coreprime.phone.R;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target, View source) {
        // Each of these three views is required, so ButterKnife reports an error if the layout
        // lacks one or it has the wrong type.
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message_view,  "field 'mMessageView'", AppCompatTextView.class);
        target.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", AppCompatTextView.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
