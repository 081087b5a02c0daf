/*
 * Creates MainViewModel instances for the dependency-injection view model factory. It keeps one
 * provider for each of the four constructor dependencies and resolves them only inside create.
 */
package com.cyvilin.coreosandroidphone.ui.app.main.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.cyvilin.coreosandroidphone.data.repos.MenuRepository;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  public final javax.inject.Provider<UserManager> userManager;

  public final javax.inject.Provider<MenuRepository> menuRepository;

  public final javax.inject.Provider<DeviceManager> deviceManager;

  public final javax.inject.Provider<HomeHub> homeHub;

  public MainViewModel_AssistedFactory(javax.inject.Provider<UserManager> userManager,
      javax.inject.Provider<MenuRepository> menuRepository,
      javax.inject.Provider<DeviceManager> deviceManager,
      javax.inject.Provider<HomeHub> homeHub) {
    this.userManager = userManager;
    this.menuRepository = menuRepository;
    this.deviceManager = deviceManager;
    this.homeHub = homeHub;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // get() is called on each provider for every new ViewModel. Whether two ViewModels share an
    // instance depends on each provider's scope.
    return new MainViewModel(userManager.get(), menuRepository.get(), deviceManager.get(), homeHub.get());
  }
}
