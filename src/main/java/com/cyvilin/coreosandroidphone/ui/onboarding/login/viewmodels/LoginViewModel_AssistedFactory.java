package com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds a LoginViewModel from three providers; the providers are supplied through the constructor
 * and kept final.
 */
public final class LoginViewModel_AssistedFactory implements b {
  public final a<DeviceManager> deviceManager;

  public final a<UserManager> userManager;

  public final a<PreferencesManager> preferencesManager;

  @Override
  public w create(u handle) {
    // Every create call reads all three providers and returns a new LoginViewModel, passing them
    // in the constructor's order.
    return new LoginViewModel(deviceManager.get(), userManager.get(), preferencesManager.get());
  }

  public LoginViewModel_AssistedFactory(a<DeviceManager> deviceManager,
      a<UserManager> userManager, a<PreferencesManager> preferencesManager) {
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }
}
