/*
 * Base activity that gives PhoneCallActivity its dependency-injection component, created lazily
 * and only once. It injects the subclass's @Inject fields in onCreate and offers Hilt's ViewModel
 * factory as the default.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PhoneCallActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component manager for this.
   *
   * @return the component manager
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls build only one
    // ActivityComponentManager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Injection runs before super.onCreate, so fields such as sipManager are already set when the
   * subclass's onCreate body runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((PhoneCallActivity_GeneratedInjector) generatedComponent()).injectPhoneCallActivity((PhoneCallActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Falls back to the AppCompat default factory when Hilt supplies none.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
