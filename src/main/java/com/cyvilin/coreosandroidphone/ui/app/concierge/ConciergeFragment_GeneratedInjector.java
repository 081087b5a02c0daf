/*
 * Declares the one call through which a ConciergeFragment instance receives its injected
 * dependencies.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge;

public interface ConciergeFragment_GeneratedInjector {
  void injectConciergeFragment(ConciergeFragment conciergeFragment);
}
