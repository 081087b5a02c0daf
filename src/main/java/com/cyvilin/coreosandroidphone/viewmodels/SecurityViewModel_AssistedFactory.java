package com.cyvilin.coreosandroidphone.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SecurityViewModel_AssistedFactory implements ViewModelAssistedFactory {
   public final Provider<HomeHub> homeHub;

   /**
    * Each call builds a new SecurityViewModel from the provider's current HomeHub. The handle
    * argument is never used.
    */
   @Override
   public ViewModel create(SavedStateHandle handle) {
      return new SecurityViewModel(this.homeHub.get());
   }

   public SecurityViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
      this.homeHub = homeHub;
   }
}
