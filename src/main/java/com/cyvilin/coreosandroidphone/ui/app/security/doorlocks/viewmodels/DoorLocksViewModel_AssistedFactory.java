/*
 * Builds DoorLocksViewModel for Hilt's ViewModel factory, ignoring the SavedStateHandle.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class DoorLocksViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public DoorLocksViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle arg0) {
    // The provider is queried on each create call, not when the factory is constructed.
    return new DoorLocksViewModel(homeHub.get());
  }
}
