package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds each ShutterViewModel with the HomeHub returned by homeHub.get() at that call.
 * savedStateHandle is not used.
 */
public final class ShutterViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public ShutterViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @SuppressWarnings("unchecked")
  @Override
  public w create(u savedStateHandle) {
    return new ShutterViewModel(homeHub.get());
  }
}
