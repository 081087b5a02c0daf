package com.cyvilin.coreosandroidphone.ui.onboarding.devices;

/** Generated UserDevicesFragment_GeneratedInjector. DO NOT EDIT. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public interface UserDevicesFragment_GeneratedInjector {
  void injectUserDevicesFragment(UserDevicesFragment fragment);
}
