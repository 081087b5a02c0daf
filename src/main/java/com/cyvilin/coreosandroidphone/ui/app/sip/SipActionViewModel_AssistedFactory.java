package com.cyvilin.coreosandroidphone.ui.app.sip;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds SipActionViewModel. Each dependency is read from its provider only when create runs, not
 * when the factory is built.
 */
public final class SipActionViewModel_AssistedFactory implements b {
  public final a<SipDomain> sipDomain;

  public final a<DeviceManager> deviceManager;

  public final a<UserManager> userManager;

  public final a<PreferencesManager> preferencesManager;

  public SipActionViewModel_AssistedFactory(a<SipDomain> sipDomain,
      a<DeviceManager> deviceManager, a<UserManager> userManager,
      a<PreferencesManager> preferencesManager) {
    this.sipDomain = sipDomain;
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }

  @Override
  public w create(
      u handle) {
        return new SipActionViewModel(sipDomain.get(), deviceManager.get(), userManager.get(), preferencesManager.get());
      }
    }
