/*
 * Shows, sets and removes an optional numeric security password kept in shared preferences. The
 * view model's boolean LiveData is seeded from whether the preference key exists, and it drives
 * the screen. The click handlers attached by ButterKnife's bind write or remove the key and post
 * the new state back into that LiveData, so the observer here is the single place the widgets
 * change. The view model has to exist before onViewCreated, which is why it is fetched in
 * onCreate.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.security;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels.SecurityPanelViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SecurityPanelFragment extends Hilt_SecurityPanelFragment {

    /*******************************
     * Widgets
     *******************************/

    @BindView(R.id.ctv_security_panel_login_info)
    public CoreTextView ctvSecurityPanelLoginInfo;
    @BindView(R.id.btn_set_password)
    public CoreButton btnSetPassword;
    @BindView(R.id.btn_remove_password)
    public CoreButton btnRemovePassword;
    @BindView(R.id.cet_password)
    public TextInputEditText cetPassword;
    @BindView(R.id.l_password)
    public TextInputLayout lPassword;

    /*******************************
     * ViewModel
     *******************************/

    public SecurityPanelViewModel securityPanelViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_security_panel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved through getDefaultViewModelProviderFactory, so the instance comes from Hilt's
        // factory and is kept in this fragment's ViewModelStore across recreation.
        securityPanelViewModel = new ViewModelProvider(this).get(SecurityPanelViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //This method act as "onBindView"
        ButterKnife.bind(this, view);

        /**
         * Observe security_password changes.
         */
        securityPanelViewModel.hasSecurityPasswordLiveData.observe(getViewLifecycleOwner(), hasSecurityPassword -> {

            // With a password stored, the set button becomes a change button, removal is offered,
            // and the field is filled with the saved value.
            if (hasSecurityPassword) {
                btnSetPassword.setText(R.string.change_security_password);
                ctvSecurityPanelLoginInfo.setText(R.string.security_panel_login_info_2);
                btnRemovePassword.setVisibility(View.VISIBLE);
                cetPassword.setText(securityPanelViewModel.preferencesManager.mSharedPref
                        .getString("securityPassword", null));
            } else {
                // Without a password, the field is cleared and the remove button is GONE, so it
                // takes up no layout space.
                cetPassword.setText("");
                btnSetPassword.setText(R.string.enter_security_password);
                ctvSecurityPanelLoginInfo.setText(R.string.security_panel_login_info_1);
                btnRemovePassword.setVisibility(View.GONE);
            }
        });
    }
}
