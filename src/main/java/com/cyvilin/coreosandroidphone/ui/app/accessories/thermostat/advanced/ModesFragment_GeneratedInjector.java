/*
 * Hook through which the Hilt component injects a ModesFragment instance.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

public interface ModesFragment_GeneratedInjector {
  public void injectModesFragment(ModesFragment modesFragment);
}
