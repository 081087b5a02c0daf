/*
 * Builds CamerasViewModel for Hilt's ViewModel factory. The HomeHub Provider is injected once, and
 * create pulls a HomeHub from it each time a ViewModel is made; the SavedStateHandle is not used.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class CamerasViewModel_AssistedFactory implements ViewModelAssistedFactory {
    public final Provider<HomeHub> homeHub;

    public CamerasViewModel_AssistedFactory(Provider<HomeHub> homeHub) {

        this.homeHub = homeHub;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Whether each get() returns the same HomeHub depends on the scope of the provider's
        // binding.
        return new CamerasViewModel(homeHub.get());
    }
}
