/*
 * Builds the application-wide Dagger component and uses it to inject CoreApplication's fields
 * during onCreate. The component is made from AppProvideModule and an ApplicationContextModule
 * wrapping this Application.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Application;

import com.cyvilin.coreosandroidphone.di.modules.AppProvideModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
     new ApplicationComponentManager(new ComponentSupplier() {
       @Override
       public Object get() {
         return new DaggerCoreApplication_HiltComponents_ApplicationC(new AppProvideModule(),
             new ApplicationContextModule(Hilt_CoreApplication.this), null);
       }
     });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // a CoreApplication is the Application
    CoreApplication_GeneratedInjector injector =
        ((CoreApplication_GeneratedInjector) generatedComponent());
    // Injection happens before super.onCreate(), so the @Inject fields are set before control
    // returns to CoreApplication's own onCreate code.
    injector.injectCoreApplication((CoreApplication) this);
    super.onCreate();
  }
}
