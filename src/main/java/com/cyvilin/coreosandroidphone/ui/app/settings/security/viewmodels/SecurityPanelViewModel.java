package com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import d.p.o;
import d.p.w;

public class SecurityPanelViewModel extends w {

    public PreferencesManager preferencesManager;

    public o<Boolean> hasSecurityPasswordLiveData;

    public SecurityPanelViewModel(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        hasSecurityPasswordLiveData = new o<>();
        hasSecurityPasswordLiveData.setValue(this.preferencesManager.mSharedPref.contains("securityPassword"));
    }
}
