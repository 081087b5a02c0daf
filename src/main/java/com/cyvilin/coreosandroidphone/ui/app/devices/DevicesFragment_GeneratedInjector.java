package com.cyvilin.coreosandroidphone.ui.app.devices;

/**
 * Hilt entry point the base class calls to inject this fragment.
 */
public interface DevicesFragment_GeneratedInjector {
  void injectDevicesFragment(DevicesFragment devicesFragment);
}
