/*
 * Declares the method the dependency injector calls to fill a ThermostatFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

public interface ThermostatFragment_GeneratedInjector {
  void injectThermostatFragment(ThermostatFragment thermostatFragment);
}
