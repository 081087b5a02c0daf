package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Application;
import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IncomingCallReceiver extends HiltBroadcastReceiver {
  public final Object injectedLock = new Object();

  public volatile boolean injected = false;

  /**
   * Runs once per instance; later calls return after reading the volatile flag.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // This is a known unsafe cast, but is safe in the only correct use case:
          // hilt receivers are attached to an @AndroidEntryPoint Application
          Application app = ((Application) context.getApplicationContext());
          // The application context must implement GeneratedComponentManager; otherwise
          // IllegalArgumentException is thrown and nothing is injected.
          if (!(app instanceof GeneratedComponentManager)) {
            throw new IllegalArgumentException(String.format(
                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                app.getClass()));
          }
          IncomingCallReceiver_GeneratedInjector injector =
              ((IncomingCallReceiver_GeneratedInjector) ((GeneratedComponentManager<?>) app).generatedComponent());
          injector.injectIncomingCallReceiver((IncomingCallReceiver) this);
          // Set only after injection succeeds, so a failed attempt is retried on the next call.
          injected = true;
        }
      }
    }
  }
}
