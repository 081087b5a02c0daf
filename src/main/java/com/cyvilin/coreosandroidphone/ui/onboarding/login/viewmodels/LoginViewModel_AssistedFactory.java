/*
 * Builds LoginViewModel instances for Hilt's view-model factory. It stores a Provider for each of
 * the three managers the view model's constructor takes. On each create call it takes one instance
 * from each provider and passes them in constructor order. Whether successive view models share a
 * manager depends on how each provider is scoped.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<DeviceManager> deviceManager;

  public final Provider<UserManager> userManager;

  public final Provider<PreferencesManager> preferencesManager;

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The providers are read on every call, not once at construction, so each new view model gets
    // whatever instance the binding hands out at that moment.
    return new LoginViewModel(deviceManager.get(), userManager.get(), preferencesManager.get());
  }

  /**
   * Dagger supplies these providers; they must be non-null, because create dereferences each one.
   */
  public LoginViewModel_AssistedFactory(Provider<DeviceManager> deviceManager,
      Provider<UserManager> userManager, Provider<PreferencesManager> preferencesManager) {
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }
}
