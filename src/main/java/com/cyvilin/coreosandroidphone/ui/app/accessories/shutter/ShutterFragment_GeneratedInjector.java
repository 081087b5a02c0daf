/*
 * Injection entry point that Hilt_ShutterFragment casts its component to and calls on attach.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter;

public interface ShutterFragment_GeneratedInjector {
  void injectShutterFragment(ShutterFragment shutterFragment);
}
