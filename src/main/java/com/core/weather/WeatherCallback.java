package com.core.weather;

import com.core.weather.model.Weather;

/**
 * Result of a weather request.
 */
public interface WeatherCallback {
    void onSuccess(Weather weather);

    void onError(String error);
}
