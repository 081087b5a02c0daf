/*
 * Injection entry point that Hilt_MainActivity casts its component to in onCreate.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
