/*
 * Base of MainActivity that ties dependency injection to the activity lifecycle. It builds one
 * ActivityComponentManager lazily under double-checked locking and exposes its component. In
 * onCreate it injects MainActivity's fields before calling the parent onCreate. It also prefers an
 * activity-level assisted view model factory over the default one.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

import android.os.Bundle;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Generated class from Hilt to be a parent for app entry points.
 */
public abstract class Hilt_MainActivity extends CoreActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
          }
        }
      }
      return componentManager;
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the parent's factory only when no activity-level assisted factory is returned.
    ViewModelProvider.Factory assistedFactory = DefaultViewModelFactories.getActivityFactory(this);
    if (assistedFactory != null) {
      return assistedFactory;
    } else {
      return super.getDefaultViewModelProviderFactory();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The cast requires this instance to be a MainActivity; injecting first means @Inject fields
    // are set before any parent onCreate code runs.
    MainActivity_GeneratedInjector generatedComponent = ((MainActivity_GeneratedInjector) generatedComponent());
    generatedComponent.injectMainActivity(((MainActivity) this));
    super.onCreate(savedInstanceState);
  }
}
