/*
 * Creates AudioViewModel instances for Hilt's view model factory, taking the HomeHub from its
 * Provider each time create runs. The SavedStateHandle argument is not passed on.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Internal implementation of the Hilt assisted injection factory AudioViewModel_AssistedFactory.
 */
public final class AudioViewModel_AssistedFactory implements ViewModelAssistedFactory {
  /**
   * Resolved in create rather than in the constructor.
   */
  public final Provider<HomeHub> homeHub;

  public AudioViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle state) {
    return new AudioViewModel(homeHub.get());
  }
}
