package com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class AlarmViewModel_AssistedFactory implements b {
   public final a<HomeHub> homeHub;

   /**
    * Each call builds a new AlarmViewModel from the provider's current HomeHub. The handle
    * argument is never used.
    */
   @Override
   public w create(u handle) {
      return new AlarmViewModel(this.homeHub.get());
   }

   public AlarmViewModel_AssistedFactory(a<HomeHub> homeHub) {
      this.homeHub = homeHub;
   }
}
