/*
 * Builds a DevicesByRoomViewModel through the ViewModelAssistedFactory interface, taking a Context
 * and a HomeHub from their providers on each create call and passing both to the constructor.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import android.content.Context;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class DevicesByRoomViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<Context> context;

  public final Provider<HomeHub> homeHub;

  public DevicesByRoomViewModel_AssistedFactory(Provider<Context> context, Provider<HomeHub> homeHub) {
    this.context = context;
    this.homeHub = homeHub;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new DevicesByRoomViewModel(context.get(), homeHub.get());
  }
}
