/*
 * Lets Hilt's view model factory build RGBWDimmerViewModel, handing it the HomeHub from an
 * injected provider.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class RGBWDimmerViewModel_AssistedFactory implements ViewModelAssistedFactory {
   public final Provider<HomeHub> homeHub;

   public RGBWDimmerViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
      this.homeHub = homeHub;
   }

   public ViewModel create(SavedStateHandle handle) {
      // The hub is taken from the provider on each create call, not when the factory is built.
      return new RGBWDimmerViewModel((HomeHub)this.homeHub.get());
   }
}
