/*
 * Builds ThermostatViewModel instances for dependency injection, taking the Context and HomeHub
 * from providers.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThermostatViewModel_AssistedFactory implements ViewModelAssistedFactory<ThermostatViewModel> {
  public final Provider<Context> context;

  public final Provider<HomeHub> homeHub;

  @Inject
  public ThermostatViewModel_AssistedFactory(Provider<Context> context,
      Provider<HomeHub> homeHub) {
    this.context = context;
    this.homeHub = homeHub;
  }

  @Override
  public ThermostatViewModel create(SavedStateHandle arg0) {
    // The providers are read on every create call, and the SavedStateHandle argument is not passed
    // on.
    return new ThermostatViewModel(context.get(), homeHub.get());
  }
}
