package com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Internal implementation of the Hilt assisted injection factory AudioViewModel_AssistedFactory.
 */
public final class AudioViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public AudioViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  /**
   * The state argument is ignored; each call builds a new AudioViewModel from homeHub.get().
   */
  @Override
  public w create(u state) {
    return new AudioViewModel(homeHub.get());
  }
}
