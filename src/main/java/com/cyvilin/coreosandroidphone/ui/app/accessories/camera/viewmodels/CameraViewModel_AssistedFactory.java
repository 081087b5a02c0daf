/*
 * Builds CameraViewModel instances for Hilt's view-model factory. It fetches the HomeHub from the
 * provider on every create call.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class CameraViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public CameraViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle is not used, so the view model gets nothing from saved state.
    return new CameraViewModel(homeHub.get());
  }
}
