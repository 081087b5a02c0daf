/*
 * Injection entry point: Hilt_CoreMessagingService.onCreate casts the component to this type and
 * calls it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

public interface CoreMessagingService_GeneratedInjector {
  void injectCoreMessagingService(CoreMessagingService coreMessagingService);
}
