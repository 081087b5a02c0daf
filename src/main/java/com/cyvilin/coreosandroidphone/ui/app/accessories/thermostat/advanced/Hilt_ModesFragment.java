/*
 * Adds Hilt injection to ModesFragment on top of CoreFragment. The first attach wraps the host
 * context, fetches the component from a lazily built manager and injects through
 * ModesFragment_GeneratedInjector. After that, getContext returns the wrapper. Inflaters and the
 * default view model factory are also routed through Hilt.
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

public abstract class Hilt_ModesFragment extends CoreFragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Creates the manager only once: the volatile field and the second null check inside the lock
   * stop concurrent callers from each building one.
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
    // Both onAttach overloads call this method, so the null check makes wrapping and injection
    // happen only once.
    if (componentContext == null) {
      // super.getContext() gives the host context, while this class's getContext would return the
      // wrapper that is still null.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((ModesFragment_GeneratedInjector) generatedComponent()).injectModesFragment(((ModesFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment must not be attached again to a different activity
    final boolean continueInjection = (wrappedContext == null)
        || (FragmentComponentManager.findActivity(wrappedContext) == activity);
    // Fails with the message below when the wrapper belongs to a different activity than the one
    // attaching now.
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
    // Inflated views get a context bound to this fragment, so they can reach its component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before the first attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's fragment factory when one is available, otherwise the superclass default.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When both attach overloads run, the later call finds the wrapper already set and does
    // nothing.
    initializeComponentContext();
  }
}
