/*
 * Declares the method the component uses to inject a SwitchFragment;
 * Hilt_SwitchFragment.initializeComponentContext calls it.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff;

public interface SwitchFragment_GeneratedInjector {
  void injectSwitchFragment(SwitchFragment switchFragment);
}
