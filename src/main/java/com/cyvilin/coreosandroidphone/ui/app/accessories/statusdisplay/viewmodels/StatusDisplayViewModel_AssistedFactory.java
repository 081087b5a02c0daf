package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds each StatusDisplayViewModel with the HomeHub from homeHub.get(). savedStateHandle is
 * ignored.
 */
public final class StatusDisplayViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public StatusDisplayViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @SuppressWarnings("unchecked")
  @Override
  public w create(u savedStateHandle) {
    return new StatusDisplayViewModel(homeHub.get());
  }
}
