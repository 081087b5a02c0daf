/*
 * Builds a SwitchViewModel on demand, passing the HomeHub from its provider and ignoring the
 * SavedStateHandle.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SwitchViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public SwitchViewModel_AssistedFactory(
      Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Calls homeHub.get() for each new view model, not once when the factory is constructed.
    return new SwitchViewModel(
        homeHub.get()
    );
  }
}
