/*
 * Binds EditAccountNameDialog: cancel dismisses, and approve hands the current text to the
 * listener, if one is set, and then dismisses. No check is made on the text, so an empty name is
 * passed on unchanged.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditAccountNameDialog_ViewBinding implements Unbinder {
  public EditAccountNameDialog_ViewBinding(final EditAccountNameDialog target, View source) {
    target.lAccountName = Utils.findRequiredViewAsType(source, R.id.l_account_name, "field 'lAccountName'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });;
    view = Utils.findRequiredView(source, R.id.btn_approve, "method 'onApproveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // With a null listener the dialog just closes without reporting a value.
        if (target.onApplyListener != null) {
          target.onApplyListener.onApplyClicked(target.lAccountName.getEditText().getText().toString());
        }

        // Dismisses in both cases, after the listener has run.
        target.dismiss();
      }
    });;
  }

  @Override
  public void unbind() {
  }
}
