package com.cyvilin.coreosandroidphone.ui.app.devices;

/**
 * Hilt entry point the base class calls to inject this fragment.
 */
public interface DevicesByRoomFragment_GeneratedInjector {
  void injectDevicesByRoomFragment(DevicesByRoomFragment devicesByRoomFragment);
}
