/*
 * Builds AccountViewModel instances for Hilt's view-model factory: each create call takes a
 * UserManager from the injected Provider and passes it to the constructor, leaving the
 * SavedStateHandle unused.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class AccountViewModel_AssistedFactory implements ViewModelAssistedFactory {

    public final Provider<UserManager> userManager;

    public AccountViewModel_AssistedFactory(Provider<UserManager> userManager) {
        this.userManager = userManager;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new AccountViewModel(userManager.get());
    }
}
