/*
 * Shows the settings screen from fragment_settings, hiding the security button and showing a fixed
 * version string. Its click handlers are attached by SettingsFragment_ViewBinding.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class SettingsFragment extends Hilt_SettingsFragment {
    public HomeHub homeHub;

    @BindView(R.id.btn_security)
    public View btnSecurity;

    @BindView(R.id.ctv_version)
    public CoreTextView ctvVersion;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, since the next lines use fields it sets.
        ButterKnife.bind(this, view);
        btnSecurity.setVisibility(View.GONE);
        // The version is a literal in the code, not read from the build.
        ctvVersion.setText(String.format("Version: %s", "3.0.25"));
    }

}
