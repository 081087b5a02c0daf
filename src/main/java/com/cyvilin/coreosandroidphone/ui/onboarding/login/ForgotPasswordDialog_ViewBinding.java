package com.cyvilin.coreosandroidphone.ui.onboarding.login;

import android.util.Patterns;
import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

import e.b.b;
import e.b.c_2;

import java.util.regex.Pattern;

public class ForgotPasswordDialog_ViewBinding implements Unbinder {

    public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target, View source) {
        target.lEmail = c_2.c(source, R.id.l_email, "field 'lEmail'", TextInputLayout.class);
        c_2.a(source, R.id.btn_cancel, "method 'onCancelClicked'")
                .setOnClickListener(new b() {
                    public void doClick(View v) {
                        // Cancel closes the dialog without calling the listener.
                        target.dismissInternal(false, false);
                    }
                });
        c_2.a(source, R.id.btn_send, "method 'onSendClicked'")
                .setOnClickListener(new b() {
                    public void doClick(View v) {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        // An empty field gets its own message and stops here, before the format
                        // check.
                        if (target.lEmail.getEditText().getText().length() == 0) {
                            target.lEmail.setError(target.getString(R.string.please_enter_email));
                            return;
                        }
                        if (pattern.matcher(target.lEmail.getEditText().getText().toString()).matches()) {
                            if (target.onSendClickListener != null) {
                                target.onSendClickListener.onSendClicked(
                                        target.lEmail.getEditText().getText().toString());
                            }
                            target.dismissInternal(false, false);

                        } else {
                            target.lEmail.setError(
                                    target.getString(R.string.please_enter_a_valid_email_address));
                        }
                    }
                });
    }

}
