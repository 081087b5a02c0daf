/*
 * Adds Hilt injection to StatusDisplayFragment on top of PopupFragment. On first attach it wraps
 * the host context, gets the component from a lazily built manager and injects the fragment, and
 * from then on getContext returns that wrapper. Layout inflaters and the default view model
 * factory also go through Hilt, so views and view models the fragment creates can reach its
 * component.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StatusDisplayFragment extends PopupFragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking on a volatile field: the lock is taken only while the manager is still
   * null, and the second check stops two threads from each building one.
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

  /**
   * Both onAttach overloads call this, so the null check limits wrapping and injection to a single
   * run.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext would return the wrapper, which
      // is still null at this point.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((StatusDisplayFragment_GeneratedInjector) generatedComponent()).injectStatusDisplayFragment(
          ((StatusDisplayFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment must not be attached again to a different activity
    final boolean continueInjection = (wrappedContext == null)
        || (FragmentComponentManager.findActivity(wrappedContext) == activity);
    // Fails with the message below when the wrapper's activity is not the activity now attaching.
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
    // Wrapping the inflater gives inflated views a context tied to this fragment and its
    // component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach has set the wrapper.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory when Hilt has none for this fragment.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
