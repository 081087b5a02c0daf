/*
 * Declares the one call through which a ConciergeAccountFragment receives its injected
 * dependencies.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

public interface ConciergeAccountFragment_GeneratedInjector {
  void injectConciergeAccountFragment(ConciergeAccountFragment conciergeAccountFragment);
}
