/*
 * Declares the single method through which a component injects a ColorFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

public interface ColorFragment_GeneratedInjector {
  void injectColorFragment(ColorFragment colorFragment);
}
