package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.UpdateManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds a SplashViewModel from four providers; the providers are supplied through the constructor
 * and kept final.
 */
public final class SplashViewModel_AssistedFactory implements b {
  public final a<UpdateManager> updateManager;

  public final a<DeviceManager> deviceManager;

  public final a<UserManager> userManager;

  public final a<PreferencesManager> preferencesManager;

  @Override
  public w create(u handle) {
    // Every create call reads all four providers and returns a new SplashViewModel, passing them
    // in the constructor's order.
    return new SplashViewModel(updateManager.get(), deviceManager.get(), userManager.get(), preferencesManager.get());
  }

  public SplashViewModel_AssistedFactory(a<UpdateManager> updateManager,
      a<DeviceManager> deviceManager, a<UserManager> userManager,
      a<PreferencesManager> preferencesManager) {
    this.updateManager = updateManager;
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }
}
