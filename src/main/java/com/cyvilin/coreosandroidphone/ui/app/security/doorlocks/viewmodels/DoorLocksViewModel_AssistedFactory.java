package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class DoorLocksViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public DoorLocksViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  /**
   * Each call builds a new DoorLocksViewModel using whatever HomeHub the provider returns at that
   * moment.
   */
  @Override
  public w create(u arg0) {
    return new DoorLocksViewModel(homeHub.get());
  }
}
