/*
 * Declares the single call through which an AudioFragment is handed over for injection.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio;

public interface AudioFragment_GeneratedInjector {
  void injectAudioFragment(AudioFragment audioFragment);
}
