/*
 * Declares the method the component uses to inject a BrightnessFragment;
 * Hilt_BrightnessFragment.initializeComponentContext calls it.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

public interface BrightnessFragment_GeneratedInjector {
  void injectBrightnessFragment(BrightnessFragment brightnessFragment);
}
