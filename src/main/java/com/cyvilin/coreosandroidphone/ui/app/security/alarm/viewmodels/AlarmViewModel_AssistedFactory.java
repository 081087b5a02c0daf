/*
 * Builds AlarmViewModel instances for a ViewModel factory, getting the HomeHub through a Provider
 * at creation time.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class AlarmViewModel_AssistedFactory implements ViewModelAssistedFactory {
   public final Provider<HomeHub> homeHub;

   @Override
   public ViewModel create(SavedStateHandle handle) {
      // Each call takes a HomeHub from the provider; the SavedStateHandle is not passed on.
      return new AlarmViewModel(this.homeHub.get());
   }

   public AlarmViewModel_AssistedFactory(Provider<HomeHub> homeHub) {
      this.homeHub = homeHub;
   }
}
