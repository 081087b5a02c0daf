package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Each create call takes a fresh HomeHub from the provider.
 */
public final class SwitchViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public SwitchViewModel_AssistedFactory(
      a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public w create(u handle) {
    return new SwitchViewModel(
        homeHub.get()
    );
  }
}
