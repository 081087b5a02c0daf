/*
 * Hooks SwitchFragment into Hilt. On attach it wraps the host context, gets the component from a
 * lazily built FragmentComponentManager and injects the fragment through
 * SwitchFragment_GeneratedInjector. initializeComponentContext acts only while componentContext is
 * null, so both onAttach overloads can call it and injection still runs once. The wrapped context
 * backs getContext and the layout inflater, and Hilt's view model factory replaces the default
 * one.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff;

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

public abstract class Hilt_SwitchFragment extends PopupFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach, and getContext returns it directly, so getContext is null
   * before onAttach.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking on the volatile field: the second null check inside the lock stops two
   * racing threads from building two managers.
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext(), the host's context, because this class's own getContext would
      // still return the null field here; injection follows the wrap.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((SwitchFragment_GeneratedInjector) generatedComponent()).injectSwitchFragment((SwitchFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must resolve to the same activity, so a retained fragment attached again
    // to another activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Repeated calls are harmless, because once componentContext is set this does nothing.
    initializeComponentContext();
  }
}
