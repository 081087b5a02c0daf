/*
 * Dialog fragment for entering a new email address. It inflates its layout and binds lEmail, while
 * EditEmailDialog_ViewBinding validates the text before passing it to onApplyListener.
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

public class EditEmailDialog extends DialogFragment {

    @BindView(R.id.l_email) public TextInputLayout lEmail;

    /**
     * Set by AccountFragment before show; it is not kept if the system recreates the dialog.
     */
    public OnApplyListener onApplyListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.EditDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_email_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Creates EditEmailDialog_ViewBinding, which binds lEmail and both buttons.
        ButterKnife.bind(this, view);

    }

    public interface OnApplyListener {
        void onApplyClicked(String email);
    }
}
