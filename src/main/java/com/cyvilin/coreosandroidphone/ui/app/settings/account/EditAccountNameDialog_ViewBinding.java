package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import e.b.b;
import e.b.c_2;

public class EditAccountNameDialog_ViewBinding implements Unbinder {
  public EditAccountNameDialog_ViewBinding(final EditAccountNameDialog target, View source) {
    target.lAccountName = c_2.c(source, R.id.l_account_name, "field 'lAccountName'", TextInputLayout.class);
    View view;
    view = c_2.a(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View clickedView) {
        target.dismissInternal(false, false);
      }
    });;
    view = c_2.a(source, R.id.btn_approve, "method 'onApproveClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View clickedView) {
        // The text is passed exactly as typed, the empty string included. Dismissal happens
        // whether or not a listener is set.
        if (target.onApplyListener != null) {
          target.onApplyListener.onApplyClicked(target.lAccountName.getEditText().getText().toString());
        }

        target.dismissInternal(false, false);
      }
    });;
  }
}
