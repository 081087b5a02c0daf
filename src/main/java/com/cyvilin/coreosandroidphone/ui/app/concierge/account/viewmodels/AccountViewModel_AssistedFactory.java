/*
 * Builds AccountViewModel for Hilt's ViewModel factory. It takes a ConciergeManager from the
 * provider on each create call and ignores the SavedStateHandle.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory {
    public final Provider<ConciergeManager> conciergeManager;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // get() is called per create, so each model receives whatever instance the provider's
        // scope yields.
        return new AccountViewModel(conciergeManager.get());
    }

    public AccountViewModel_AssistedFactory(Provider<ConciergeManager> conciergeManager) {

        this.conciergeManager = conciergeManager;
    }
}
