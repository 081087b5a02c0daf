/*
 * Binds a SIP action list row by finding its button and title in the row view and storing them on
 * the view holder; binding fails if either id is missing or has the wrong type, and unbind does
 * nothing.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

@SuppressWarnings("unused")
public class SipActionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SipActionListAdapter$ViewHolder_ViewBinding(SipActionListAdapter.ViewHolder target, View source) {
    target.mActionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'mActionButton'", ImageButton.class);
    target.mActionTitleView = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'mActionTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
