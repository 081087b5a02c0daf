package com.cyvilin.coreosandroidphone.infrastructure.app;

public interface IncomingCallReceiver_GeneratedInjector {
  /**
   * Injects the fields of an IncomingCallReceiver instance.
   */
  void injectIncomingCallReceiver(IncomingCallReceiver incomingCallReceiver);
}
