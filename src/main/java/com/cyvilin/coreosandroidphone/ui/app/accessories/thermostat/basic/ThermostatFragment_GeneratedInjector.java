/*
 * Hilt hook through which the generated component injects ThermostatFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic;

public interface ThermostatFragment_GeneratedInjector {
    void injectThermostatFragment(ThermostatFragment fragment);
}
