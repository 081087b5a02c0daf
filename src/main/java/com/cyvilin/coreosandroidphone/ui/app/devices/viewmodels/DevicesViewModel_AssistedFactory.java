package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds DevicesViewModel from the hub provider on each create. The handle argument is ignored.
 */
public final class DevicesViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public DevicesViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public w create(u handle) {
    return new DevicesViewModel(homeHub.get());
  }
}
