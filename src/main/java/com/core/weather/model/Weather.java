/*
 * This is the root object Gson builds from the forecast reply. currentObservation is null when the
 * reply has no such key.
 */
package com.core.weather.model;

/**
 * Weather answer; holds the current observation.
 */
public class Weather {
    public CurrentObservation currentObservation;

    public CurrentObservation getCurrentObservation() {
        return currentObservation;
    }

    public void setCurrentObservation(CurrentObservation currentObservation) {
        this.currentObservation = currentObservation;
    }
}
