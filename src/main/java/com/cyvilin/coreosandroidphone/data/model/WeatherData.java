/*
 * Holds weather description text, temperature and an image reference, all as strings.
 */
package com.cyvilin.coreosandroidphone.data.model;

public class WeatherData {
    public String descriptionText;
    public String image;
    public String temperature;

    /**
     * Arguments run description, temperature, image, which differs from the field order, so image
     * and temperature are easy to swap at call sites.
     */
    public WeatherData(String descriptionText, String temperature, String image) {
        this.descriptionText = descriptionText;
        this.image = image;
        this.temperature = temperature;
    }

    public String getImage() {
        return image;
    }

    public String getTemperature() {
        return temperature;
    }
}
