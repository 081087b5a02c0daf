package com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class CameraViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public CameraViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  @Override
  public w create(u arg0) {
    // Each call builds a new CameraViewModel, and the argument is not used.
    return new CameraViewModel(homeHub.get());
  }
}
