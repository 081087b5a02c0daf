/*
 * Base class giving DoorLocksFragment Hilt injection. On attach it wraps the fragment's context in
 * a FragmentContextWrapper and injects the fragment through a lazily created component, so
 * injection happens before onCreate and only once per instance. getContext and the layout inflater
 * hand out wrapped contexts, and the default ViewModel factory prefers Hilt's.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DoorLocksFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;
  /**
   * volatile together with componentManagerLock gives double-checked creation, so the manager is
   * built at most once even when two threads ask at the same time.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity, since the wrapped context and injected
    // values were made for the first one; checkState throws otherwise.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  // Hands out the Hilt-wrapped context instead of the plain fragment context.
  @Override
  public Context getContext() {
    // Null until the first onAttach has run.
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Set up the component context once and inject this fragment.
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext returns componentContext,
      // which is still null at this point.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((DoorLocksFragment_GeneratedInjector) generatedComponent()).injectDoorLocksFragment(
          ( DoorLocksFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that knows this fragment, so Hilt views
    // inside can reach the fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(ret, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the normal factory when Hilt supplies none.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
