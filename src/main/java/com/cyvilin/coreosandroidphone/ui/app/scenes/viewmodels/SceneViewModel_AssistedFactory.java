/*
 * Builds a SceneViewModel for each create call, handing it the HomeHub returned by the provider;
 * the SavedStateHandle argument is not used.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class SceneViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public SceneViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  @NonNull
  public ViewModel create(@NonNull SavedStateHandle handle) {
    // The provider is queried on every call, so whether instances share one HomeHub depends on how
    // it is bound.
    return new SceneViewModel(homeHub.get());
  }
}
