package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class DimmerViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public DimmerViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public w create(u arg0) {
    return new DimmerViewModel(homeHub.get());
  }
}
