/*
 * Shows an untitled dialog that asks for an email address for a password reset. The layout is
 * inflated in onCreateView and lEmail is bound in onViewCreated. The Send and Cancel handling
 * lives in ForgotPasswordDialog_ViewBinding, which reports a valid address through
 * onSendClickListener.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordDialog extends androidx.fragment.app.DialogFragment {

    /**
     * Set by the caller before the dialog is shown; if it is left null, a valid Send just closes
     * the dialog.
     */
    public OnSendClickListener onSendClickListener;

    @BindView(R.id.l_email)
    public TextInputLayout lEmail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog style without a title
        setStyle(1, R.style.EditDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // Binding here, after inflation, fills lEmail and attaches the button handlers that the
        // send check relies on.
        ButterKnife.bind(this, view);
    }

    public interface OnSendClickListener {
        /**
         * Receives the text exactly as typed, after it has matched the email pattern.
         */
        void onSendClicked(String email);
    }
}
