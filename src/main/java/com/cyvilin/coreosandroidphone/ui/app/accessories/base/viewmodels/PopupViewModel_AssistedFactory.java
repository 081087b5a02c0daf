package com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Internal implementation of the Hilt assisted injection factory PopupViewModel_AssistedFactory.
 */
public final class PopupViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public PopupViewModel_AssistedFactory(a<HomeHub> homeHub) {
    this.homeHub = homeHub;
  }

  /**
   * The state argument is unused; each call builds a new PopupViewModel from homeHub.get().
   */
  @Override
  public w create(u state) {
    return new PopupViewModel(homeHub.get());
  }
}
