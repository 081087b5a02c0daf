/*
 * Binds the forgot-password dialog's views. It fills lEmail and attaches debounced handlers to
 * Cancel, which only dismisses, and to Send, which validates the address before reporting it and
 * closing.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login;

import android.util.Patterns;
import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.regex.Pattern;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {

    public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
        target.lEmail = Utils.findRequiredViewAsType(source, R.id.l_email, "field 'lEmail'", TextInputLayout.class);
        Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View v) {
                        target.dismiss();
                    }
                });
        Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClicked'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    public void doClick(View v) {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        // Emptiness is checked first so an empty field gets its own message. The
                        // length counts spaces, so a single space passes here and falls through to
                        // the invalid-address error below.
                        if (target.lEmail.getEditText().getText().length() == 0) {
                            target.lEmail.setError(target.getString(R.string.please_enter_email));
                            return;
                        }
                        // matches() requires the whole text to fit the pattern, so text with no @
                        // gets the invalid-address error and the dialog stays open.
                        if (pattern.matcher(target.lEmail.getEditText().getText().toString()).matches()) {
                            if (target.onSendClickListener != null) {
                                target.onSendClickListener.onSendClicked(
                                        target.lEmail.getEditText().getText().toString());
                            }
                            // The dialog closes after a valid address whether or not a listener is
                            // set.
                            target.dismiss();

                        } else {
                            target.lEmail.setError(
                                    target.getString(R.string.please_enter_a_valid_email_address));
                        }
                    }
                });
    }

    @Override
    public void unbind() {}
}
