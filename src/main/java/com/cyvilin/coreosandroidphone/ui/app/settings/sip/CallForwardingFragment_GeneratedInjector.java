/*
 * The entry point the fragment component uses to inject a CallForwardingFragment's dependencies.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.sip;

public interface CallForwardingFragment_GeneratedInjector {
  void injectCallForwardingFragment(CallForwardingFragment callForwardingFragment);
}
