/*
 * Hilt base for DevicesFragment. The first attach wraps the host context in a fragment context
 * wrapper and injects the fragment through a FragmentComponentManager created on demand.
 * getContext hands back that wrapper, so it is null until attach, and inflaters are wrapped the
 * same way. View models come from Hilt's fragment factory when it exists, otherwise from the
 * default one.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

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

public abstract class Hilt_DevicesFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component (manager) that provides dependencies for this object's holder. This must
   * return the same object every time.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once a manager exists, and the repeat check inside the lock
    // ensures only one manager is ever created.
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
      // Calls super.getContext since getContext here returns componentContext, which is not yet
      // set.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((DevicesFragment_GeneratedInjector) generatedComponent()).injectDevicesFragment(
          (DevicesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must target the same activity as the first, or IllegalStateException is
    // thrown.
    ContextWrapper wrappedContext = componentContext; Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
    // Null means no Hilt factory applies, so the superclass factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
