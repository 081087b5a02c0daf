package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import android.content.Context;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Each create call reads fresh values from both providers. The handle argument is not used.
 */
public final class DevicesByRoomViewModel_AssistedFactory implements b {
  public final a<Context> context;

  public final a<HomeHub> homeHub;

  public DevicesByRoomViewModel_AssistedFactory(a<Context> context, a<HomeHub> homeHub) {
    this.context = context;
    this.homeHub = homeHub;
  }

  @Override
  public w create(u handle) {
    return new DevicesByRoomViewModel(context.get(), homeHub.get());
  }
}
