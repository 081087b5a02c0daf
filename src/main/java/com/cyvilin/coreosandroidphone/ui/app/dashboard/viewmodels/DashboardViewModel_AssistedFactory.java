package com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.OverviewBuilder;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class DashboardViewModel_AssistedFactory implements b {
  public final a<HomeHub> homeHub;

  public final a<DeviceManager> deviceManager;

  public final a<OverviewBuilder> overviewBuilder;

  public DashboardViewModel_AssistedFactory(a<HomeHub> homeHub, a<DeviceManager> deviceManager,
      a<OverviewBuilder> overviewBuilder) {
    this.homeHub = homeHub;
    this.deviceManager = deviceManager;
    this.overviewBuilder = overviewBuilder;
  }

  /**
   * The argument is ignored. The three dependencies are fetched from their providers on each
   * create call, not when the factory is built.
   */
  @Override
  public w create(u arg0) {
    return new DashboardViewModel(homeHub.get(), deviceManager.get(), overviewBuilder.get());
  }
}
