/*
 * Builds SplashViewModel instances for Hilt's view-model factory. It keeps one Provider for each
 * manager and, on each create call, reads all four providers and passes the results to the
 * SplashViewModel constructor. Whether two view models share a manager depends on each provider's
 * scope. The saved-state handle passed to create plays no part in building the view model.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.UpdateManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<UpdateManager> updateManager;

  public final Provider<DeviceManager> deviceManager;

  public final Provider<UserManager> userManager;

  public final Provider<PreferencesManager> preferencesManager;

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Arguments follow the constructor's parameter order (update, device, user, preferences),
    // which differs from the order the constructor assigns its fields; the four types differ, so a
    // swapped argument fails to compile.
    return new SplashViewModel(updateManager.get(), deviceManager.get(), userManager.get(), preferencesManager.get());
  }

  /**
   * Dagger calls this with one provider per manager, and create dereferences all four, so none may
   * be null.
   */
  public SplashViewModel_AssistedFactory(Provider<UpdateManager> updateManager,
      Provider<DeviceManager> deviceManager, Provider<UserManager> userManager,
      Provider<PreferencesManager> preferencesManager) {
    this.updateManager = updateManager;
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }
}
