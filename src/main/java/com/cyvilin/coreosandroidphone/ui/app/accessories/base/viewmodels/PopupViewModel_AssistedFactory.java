/*
 * Builds PopupViewModel for Hilt's view model factory, resolving HomeHub from the Provider on each
 * create call. The SavedStateHandle is ignored.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Internal implementation of the Hilt assisted injection factory PopupViewModel_AssistedFactory.
 */
public final class PopupViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public PopupViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle state) {
    // Each call makes a new view model, and ViewModelProvider keeps it per owner.
    return new PopupViewModel(homeHub.get());
  }
}
