/*
 * Builds StatusDisplayViewModel for Hilt's view model factory, reading the HomeHub from its
 * provider on each create call.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class StatusDisplayViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public StatusDisplayViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is ignored; the constructor takes only the hub.
    return new StatusDisplayViewModel(homeHub.get());
  }
}
