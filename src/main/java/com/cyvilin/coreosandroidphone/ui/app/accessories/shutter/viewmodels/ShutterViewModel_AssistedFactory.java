/*
 * Creates ShutterViewModel instances for Hilt's view model factory. The HomeHub is taken from its
 * provider each time create runs, not when the factory is built.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ShutterViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public ShutterViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is not used; the view model needs only the hub.
    return new ShutterViewModel(homeHub.get());
  }
}
