/*
 * Hilt component contract that fills a DimmerFragment's injected fields, called by
 * Hilt_DimmerFragment on first attach.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer;

public interface DimmerFragment_GeneratedInjector {
  void injectDimmerFragment(DimmerFragment dimmerFragment);
}
