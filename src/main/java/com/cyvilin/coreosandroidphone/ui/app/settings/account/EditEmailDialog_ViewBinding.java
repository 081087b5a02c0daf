/*
 * Binds EditEmailDialog: cancel dismisses, and approve validates the email text. On failure it
 * shows an inline error and keeps the dialog open; on success it passes the text to the listener
 * and dismisses.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.util.Patterns;
import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditEmailDialog_ViewBinding implements Unbinder {
  public EditEmailDialog_ViewBinding(final EditEmailDialog target, View source) {
    target.lEmail = Utils.findRequiredViewAsType(source, R.id.l_email, "field 'lEmail'", TextInputLayout.class);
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
        // Validation runs only inside this check, so with no listener the dialog dismisses without
        // inspecting the text.
        if (target.onApplyListener != null) {

          // Empty input gets its own message before the pattern check runs.
          if(target.lEmail.getEditText().getText().toString().isEmpty()){
            target.lEmail.setError(target.getString(R.string.please_enter_email));
            return;
          }

          if(!Patterns.EMAIL_ADDRESS.matcher(target.lEmail.getEditText().getText().toString()).matches()){
            target.lEmail.setError(target.getString(R.string.please_enter_a_valid_email_address));
            // The return keeps the dialog open with the error shown.
            return;
          }

          target.onApplyListener.onApplyClicked(target.lEmail.getEditText().getText().toString());
        }

        target.dismiss();
      }
    });;
  }

  @Override
  public void unbind() {
  }
}
