/*
 * Declares the method the dependency injector calls to fill a TemperatureFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

public interface TemperatureFragment_GeneratedInjector {
  void injectTemperatureFragment(TemperatureFragment temperatureFragment);
}
