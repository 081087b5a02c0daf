/*
 * Lets the Hilt component inject a SettingsFragment; Hilt_SettingsFragment calls it once.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
