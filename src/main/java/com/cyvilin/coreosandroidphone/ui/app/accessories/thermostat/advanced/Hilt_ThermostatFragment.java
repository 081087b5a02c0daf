/*
 * Adds Hilt injection to ThermostatFragment on top of PopupFragment. On first attach the host
 * context is wrapped, the component comes from a manager that is created once, and the fragment is
 * injected through ThermostatFragment_GeneratedInjector. Afterwards getContext returns that
 * wrapper. Layout inflation and the default view model factory are routed through Hilt as well.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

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

public abstract class Hilt_ThermostatFragment extends PopupFragment implements GeneratedComponentManager<Object> {

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The manager is built lazily exactly once: the volatile field avoids locking after creation,
   * and the recheck inside the lock stops a second creation.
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
    // Both attach overloads land here, so wrapping and injection are guarded to happen a single
    // time.
    if (componentContext == null) {
      // Reads the host context through super.getContext(), because the overridden getContext would
      // return the unset wrapper.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((ThermostatFragment_GeneratedInjector) generatedComponent()).injectThermostatFragment(
          ((ThermostatFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment must not be attached again to a different activity
    final boolean continueInjection = (wrappedContext == null)
        || (FragmentComponentManager.findActivity(wrappedContext) == activity);
    // Fails with the message below when the new activity is not the one found in the existing
    // wrapper.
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
    // Views inflated here get a context tied to this fragment, which lets them reach its
    // component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's factory for this fragment if one exists; otherwise it uses the superclass
    // default.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the Activity overload already ran, the wrapper is set and this call changes nothing.
    initializeComponentContext();
  }
}
