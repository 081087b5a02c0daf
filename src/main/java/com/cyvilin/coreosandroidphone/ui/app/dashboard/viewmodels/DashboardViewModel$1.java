package com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels;

import com.core.weather.WeatherCallback;
import com.core.weather.model.Condition;
import com.core.weather.model.Weather;
import com.cyvilin.coreosandroidphone.data.model.WeatherData;

public class DashboardViewModel$1 implements WeatherCallback {
  public final DashboardViewModel viewModel;

  public DashboardViewModel$1(DashboardViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(Weather currentWeather) {
    Condition wd = currentWeather.getCurrentObservation().getCondition();
    if (!wd.getIcon().startsWith("http:") && !wd.getIcon().startsWith("https:")) {
      wd.setIcon("http:" + wd.getIcon());
    }
    // The temperature gets a degree sign, so 21 becomes "21°".
    viewModel.weatherDataMediatorLiveData.postValue(new WeatherData(wd.getDescription(), wd.getTemperature() + "°", wd.getIcon()));
  }

  @Override
  public void onError(String error) {
  }
}
