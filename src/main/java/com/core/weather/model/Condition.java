/*
 * Gson binds this holder's fields by name. The description and icon stay null when the reply lacks
 * them, and temperature stays 0, which looks the same as a real zero reading.
 */
package com.core.weather.model;

/**
 * Weather condition: description, temperature and icon URL (may come without scheme).
 */
public class Condition {
    public String description;
    public int temperature;
    public String icon;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
