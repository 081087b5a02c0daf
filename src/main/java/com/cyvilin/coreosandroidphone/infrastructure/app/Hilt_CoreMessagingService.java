package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates its component manager lazily and injects fields in onCreate before the service starts
 * handling work.
 */
public abstract class Hilt_CoreMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field keeps the second check under the lock from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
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
