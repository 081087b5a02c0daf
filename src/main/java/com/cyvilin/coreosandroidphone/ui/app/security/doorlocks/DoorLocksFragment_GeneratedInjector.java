/*
 * Lets Hilt's generated component inject DoorLocksFragment; Hilt_DoorLocksFragment casts its
 * component to this type to call it.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks;

public interface DoorLocksFragment_GeneratedInjector {
  void injectDoorLocksFragment(DoorLocksFragment doorLocksFragment);
}
