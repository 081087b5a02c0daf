package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class RGBWDimmerViewModel_AssistedFactory implements b {
   public final a<HomeHub> homeHub;

   public RGBWDimmerViewModel_AssistedFactory(a<HomeHub> homeHub) {
      this.homeHub = homeHub;
   }

   /**
    * Each call builds a new ViewModel from the HomeHub the provider supplies at that moment.
    */
   public w create(u handle) {
      return new RGBWDimmerViewModel((HomeHub)this.homeHub.get());
   }
}
