/*
 * Hook through which the Hilt component injects a StatusDisplayFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay;

public interface StatusDisplayFragment_GeneratedInjector {
  public void injectStatusDisplayFragment(StatusDisplayFragment statusDisplayPopup);
}
