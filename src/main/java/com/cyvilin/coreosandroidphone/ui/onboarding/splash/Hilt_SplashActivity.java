/*
 * Base class that hooks SplashActivity into Hilt dependency injection. It creates an
 * ActivityComponentManager lazily the first time one is asked for, and it exposes that manager's
 * component. onCreate casts the component to the generated injector and injects the activity
 * before the parent's onCreate runs. The default ViewModel factory is replaced by Hilt's activity
 * factory when one is available, so that view models with injected constructors can be built.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import android.os.Bundle;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends CoreActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Uses double-checked locking on a volatile field, so only one manager is created even if two
   * threads race: the outer check skips the lock once the field is set, and the inner check stops
   * a second construction by a thread that waited on the lock.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager =  new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    // Injection comes first, so injected fields are already set while CoreActivity's onCreate and
    // any code it triggers run.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Without this factory, SplashViewModel's four-argument constructor could not be used by a
    // plain ViewModelProvider. The framework default is only a fallback for when Hilt returns
    // null.
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
