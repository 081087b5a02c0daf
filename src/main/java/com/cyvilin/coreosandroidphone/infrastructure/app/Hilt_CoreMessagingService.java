package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.google.firebase.messaging.FirebaseMessagingService;

import g.b.a.b.c.g_2;
import g.b.b.b;

/**
 * Creates its component manager lazily and injects fields in onCreate before the service starts
 * handling work.
 */
public abstract class Hilt_CoreMessagingService extends FirebaseMessagingService implements b<Object> {
  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager, creating it on first use.
   */
  public final g_2 componentManager() {
    // Double-checked locking: the volatile field keeps the second check under the lock from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new g_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate(), so preferencesManager is set before any message or
   * token callback.
   */
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // a CoreMessagingService is the Service
    CoreMessagingService_GeneratedInjector injector =
        ((CoreMessagingService_GeneratedInjector) generatedComponent());
    injector.injectCoreMessagingService((CoreMessagingService) this);
    super.onCreate();
  }
}
