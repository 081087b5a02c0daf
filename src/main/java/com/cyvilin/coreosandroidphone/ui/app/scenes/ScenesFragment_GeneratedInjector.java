/*
 * Lets the fragment's component inject a ScenesFragment's fields.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes;

public interface ScenesFragment_GeneratedInjector {
  void injectScenesFragment(ScenesFragment scenesFragment);
}
