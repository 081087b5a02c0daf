/*
 * Hilt assisted factory that builds a DashboardViewModel from three injected providers. The
 * providers are only read inside create, so each new view model gets whatever instances they
 * return at that time, and the SavedStateHandle argument is not used.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.OverviewBuilder;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class DashboardViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<HomeHub> homeHub;

  public final Provider<DeviceManager> deviceManager;

  public final Provider<OverviewBuilder> overviewBuilder;

  public DashboardViewModel_AssistedFactory(Provider<HomeHub> homeHub, Provider<DeviceManager> deviceManager,
      Provider<OverviewBuilder> overviewBuilder) {
    this.homeHub = homeHub;
    this.deviceManager = deviceManager;
    this.overviewBuilder = overviewBuilder;
  }

  @Override
  public ViewModel create(SavedStateHandle arg0) {
    // The argument order matches the view model's constructor: hub first, then device manager,
    // then overview builder.
    return new DashboardViewModel(homeHub.get(), deviceManager.get(), overviewBuilder.get());
  }
}
