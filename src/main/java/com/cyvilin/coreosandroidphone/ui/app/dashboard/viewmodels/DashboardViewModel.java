package com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.WeatherData;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.OverviewBuilder;

import d.p.o;
import d.p.w;

public class DashboardViewModel extends w {
    public HomeHub homeHub;
    public DeviceManager deviceManager;
    public OverviewBuilder overviewBuilder;
    public HomeHub.AccessoryListener accessoryListener;

    public o<WeatherData> weatherDataMediatorLiveData;

    public DashboardViewModel(HomeHub homeHub,
                              DeviceManager deviceManager,
                              OverviewBuilder overviewBuilder) {
        this.deviceManager = deviceManager;
        this.overviewBuilder = overviewBuilder;
        this.homeHub = homeHub;

        // Register the overview builder for accessory and security mode updates
        HomeHub builderHomeHub = this.overviewBuilder.homeHub;
        if (!builderHomeHub.accessoryListeners.contains(this.overviewBuilder)) {
            builderHomeHub.accessoryListeners.add(this.overviewBuilder);
        }
        // Registered without an owner, so it stays active until onCleared removes it. Any new
        // registration here needs a matching removal there.
        this.overviewBuilder.homeHub.homeHubLiveDataSecurityMode.observeForever(this.overviewBuilder.securityModeObserver);

        weatherDataMediatorLiveData = new o<>();
    }

    @Override
    public void onCleared() {
        // Undoes both constructor registrations so the builder stops getting hub updates once this
        // view model is cleared.
        this.overviewBuilder.homeHub.accessoryListeners.remove(this.overviewBuilder);
        this.overviewBuilder.homeHub.homeHubLiveDataSecurityMode.removeObserver(this.overviewBuilder.securityModeObserver);
    }
}
