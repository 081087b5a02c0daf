/*
 * Adds Hilt injection to TemperatureFragment on top of CoreFragment. The first attach wraps the
 * host context, obtains the component from a manager that is built once, and injects through
 * TemperatureFragment_GeneratedInjector. From then on getContext returns the wrapper. The
 * fragment's inflaters and default view model factory are sent through Hilt as well.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TemperatureFragment extends CoreFragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lazy creation under double-checked locking: the volatile read skips the lock once the manager
   * exists, and the inner check prevents two managers from being created.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper componentContext;

  public final void initializeComponentContext() {
    // Reached from both onAttach overloads, so this guard makes injection run only once per
    // fragment instance.
    if (componentContext == null) {
      // Calls super.getContext() because the overridden getContext returns the wrapper, which has
      // not been set yet.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((TemperatureFragment_GeneratedInjector) generatedComponent()).injectTemperatureFragment(((TemperatureFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment must not be attached again to a different activity
    final boolean continueInjection = (wrappedContext == null)
        || (FragmentComponentManager.findActivity(wrappedContext) == activity);
    // Fails with the message below if the earlier wrapper's activity differs from the one now
    // attaching.
    Preconditions.checkState(
        continueInjection,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context tied to this fragment and therefore to its component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Stays null until initializeComponentContext has run during attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers Hilt's fragment factory and falls back to the superclass default when there is none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the other overload has already run, this call finds the wrapper set and skips injection.
    initializeComponentContext();
  }
}
