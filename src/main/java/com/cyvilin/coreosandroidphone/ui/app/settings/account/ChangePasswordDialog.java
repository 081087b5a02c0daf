/*
 * Dialog fragment with new password and confirmation fields. It only inflates and binds its
 * layout; ChangePasswordDialog_ViewBinding validates the input and calls onApplyListener.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordDialog extends DialogFragment {

    @BindView(R.id.l_new_password) public TextInputLayout lNewPassword;
    @BindView(R.id.l_confirm_new_password) public TextInputLayout lConfirmNewPassword;

    /**
     * Set by the caller before show. As a plain field it is not saved, so it is null if the system
     * recreates the dialog.
     */
    public OnApplyListener onApplyListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the EditDialog theme together with the given style flag.
        setStyle(1, R.style.EditDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_password_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Creates ChangePasswordDialog_ViewBinding, which fills both layout fields and wires the
        // cancel and approve buttons.
        ButterKnife.bind(this, view);
    }

    public interface OnApplyListener {
        void onApplyClicked(String newPassword);
    }
}
