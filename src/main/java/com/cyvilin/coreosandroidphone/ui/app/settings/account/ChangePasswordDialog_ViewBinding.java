/*
 * Binds ChangePasswordDialog: cancel dismisses, and approve reads both password fields. It shows
 * an inline error for the first check that fails, and otherwise passes the new password to the
 * listener and dismisses.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePasswordDialog_ViewBinding implements Unbinder {
  public ChangePasswordDialog_ViewBinding(final ChangePasswordDialog target, View source) {
    target.lNewPassword = Utils.findRequiredViewAsType(source, R.id.l_new_password, "field 'lNewPassword'", TextInputLayout.class);
    target.lConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.l_confirm_new_password, "field 'lConfirmNewPassword'", TextInputLayout.class);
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
        String newPassword = target.lNewPassword.getEditText().getText().toString();
        String confirmPassword = target.lConfirmNewPassword.getEditText().getText().toString();

        // Only the both-empty case gets the empty error. With just one field empty the strings
        // differ, so for example "" and "abc" falls to the mismatch branch.
        if (newPassword.isEmpty() && confirmPassword.isEmpty()) {
          target.lNewPassword.setError(target.getString(R.string.error_passowrd_empty));
          // Clearing the other field's error leaves only one message visible at a time.
          target.lConfirmNewPassword.setErrorEnabled(false);
        } else if (!newPassword.equals(confirmPassword)) {
          target.lNewPassword.setErrorEnabled(false);
          target.lConfirmNewPassword.setError(target.getString(R.string.error_passowrd_not_matched));
        } else {
          // Reached only with equal, non-empty strings; the dialog dismisses even when no listener
          // is set.
          target.lNewPassword.setErrorEnabled(false);
          if (target.onApplyListener != null) {
            target.onApplyListener.onApplyClicked(newPassword);
          }
          target.dismiss();
        }
      }
    });;
  }

  @Override
  public void unbind() {
  }
}
