/*
 * Dashboard view model that connects the OverviewBuilder to the HomeHub held by that builder, and
 * loads the current weather. The constructor adds the builder as an accessory listener and as a
 * permanent observer of the hub's security mode, and onCleared removes both, so every registration
 * is undone when the model is cleared. getWeatherData asks for the weather at the selected
 * device's location and posts the result to weatherDataMediatorLiveData for observers.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels;

import com.core.weather.WeatherCallback;
import com.core.weather.WeatherClient;
import com.core.weather.model.Condition;
import com.core.weather.model.Weather;
import com.cyvilin.coreosandroidphone.data.model.WeatherData;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.OverviewBuilder;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {
    public HomeHub homeHub;
    public DeviceManager deviceManager;
    public OverviewBuilder overviewBuilder;
    public HomeHub.AccessoryListener accessoryListener;

    public MediatorLiveData<WeatherData> weatherDataMediatorLiveData;

    public DashboardViewModel(HomeHub homeHub,
                              DeviceManager deviceManager,
                              OverviewBuilder overviewBuilder) {
        this.deviceManager = deviceManager;
        this.overviewBuilder = overviewBuilder;
        this.homeHub = homeHub;

        // Register the overview builder for accessory and security mode updates
        HomeHub builderHomeHub = this.overviewBuilder.homeHub;
        // The contains check keeps the builder from being added twice, so each accessory update
        // reaches it only once.
        if (!builderHomeHub.accessoryListeners.contains(this.overviewBuilder)) {
            builderHomeHub.accessoryListeners.add(this.overviewBuilder);
        }
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        this.overviewBuilder.homeHub.homeHubLiveDataSecurityMode.observeForever(this.overviewBuilder.securityModeObserver);

        weatherDataMediatorLiveData = new MediatorLiveData<>();
    }

    /**
     * Requests the weather at the selected hub's location; the callback posts the result.
     */
    public void getWeatherData() {
        // Needs homeHub.selectedDevice to be set before this is called, since its location is read
        // straight away.
        new WeatherClient().getWeather(homeHub.selectedDevice.getLocation(), new WeatherCallback() {
            @Override
            public void onSuccess(Weather currentWeather) {
                Condition wd = currentWeather.getCurrentObservation().getCondition();
                if (!wd.getIcon().startsWith("http:") && !wd.getIcon().startsWith("https:")) {
                    wd.setIcon("http:" + wd.getIcon());
                }
                // postValue can be called off the main thread, which suits a network callback. The
                // temperature is shown with a degree sign, so 21 becomes "21°".
                weatherDataMediatorLiveData.postValue(new WeatherData(wd.getDescription(), wd.getTemperature() + "°", wd.getIcon()));
            }

            // Errors are ignored, so the live data keeps its last value, or stays empty if nothing
            // has been posted yet.
            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void onCleared() {
        // The hub is reached through the builder, matching how the constructor registered it.
        this.overviewBuilder.homeHub.accessoryListeners.remove(this.overviewBuilder);
        this.overviewBuilder.homeHub.homeHubLiveDataSecurityMode.removeObserver(this.overviewBuilder.securityModeObserver);
    }
}
