package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Application;

import g.b.a.b.c.c_2;
import g.b.a.b.c.d_2;
import g.b.b.b;

public abstract class Hilt_CoreApplication extends Application implements b<Object> {
  public final c_2 componentManager =
     new c_2(new d_2() {});

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Fields are injected before super.onCreate(), so they are set before any later startup code
   * reads them.
   */
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // a CoreApplication is the Application
    CoreApplication_GeneratedInjector injector =
        ((CoreApplication_GeneratedInjector) generatedComponent());
    injector.injectCoreApplication((CoreApplication) this);
    super.onCreate();
  }
}
