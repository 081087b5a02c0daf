/*
 * Exposes the preferences manager and a boolean LiveData that says whether a security password is
 * stored. The flag is seeded with setValue in the constructor, so the first observer gets a value
 * without waiting for a post.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

public class SecurityPanelViewModel extends ViewModel {

    public PreferencesManager preferencesManager;

    public MediatorLiveData<Boolean> hasSecurityPasswordLiveData;

    public SecurityPanelViewModel(PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        hasSecurityPasswordLiveData = new MediatorLiveData<>();
        hasSecurityPasswordLiveData.setValue(this.preferencesManager.mSharedPref.contains("securityPassword"));
    }
}
