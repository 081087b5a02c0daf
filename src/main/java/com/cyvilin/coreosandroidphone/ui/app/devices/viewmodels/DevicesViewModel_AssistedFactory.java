/*
 * Creates a DevicesViewModel for the ViewModelAssistedFactory contract, taking the HomeHub from
 * its provider on every create call and passing it straight to the constructor.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class DevicesViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public DevicesViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new DevicesViewModel(homeHub.get());
  }
}
