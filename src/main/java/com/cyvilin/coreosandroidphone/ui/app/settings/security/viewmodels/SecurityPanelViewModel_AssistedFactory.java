/*
 * Creates SecurityPanelViewModel for Hilt's view-model factory. Each create call takes a
 * PreferencesManager from the Provider and passes it in. The SavedStateHandle stays unused because
 * the view model's constructor takes none.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SecurityPanelViewModel_AssistedFactory implements ViewModelAssistedFactory {

    public final Provider<PreferencesManager> preferencesManager;

    public SecurityPanelViewModel_AssistedFactory(Provider<PreferencesManager> preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SecurityPanelViewModel(preferencesManager.get());
    }
}
