/*
 * Dialog fragment for editing the display name. It inflates its layout and binds lAccountName,
 * while EditAccountNameDialog_ViewBinding passes the entered text to onApplyListener.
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

public class EditAccountNameDialog extends DialogFragment {

    @BindView(R.id.l_account_name) public TextInputLayout lAccountName;

    /**
     * Assigned by AccountFragment before show; as a plain field it is null after the system
     * recreates the dialog.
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
        return inflater.inflate(R.layout.fragment_edit_account_name_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Creates EditAccountNameDialog_ViewBinding, which binds the field and both buttons.
        ButterKnife.bind(this, view);
    }

    public interface OnApplyListener {
        void onApplyClicked(String name);
    }
}
