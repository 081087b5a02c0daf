package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

/**
 * Declares the method that receives a RequestsFragment for injection.
 */
public interface RequestsFragment_GeneratedInjector {
  void injectRequestsFragment(RequestsFragment requestsFragment);
}
