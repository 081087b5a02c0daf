/*
 * Base class that connects ScenesFragment to Hilt. On attach it wraps the host context, builds the
 * fragment's component lazily and injects the fragment's fields. getContext and layout inflation
 * return wrapping contexts, so views and lookups made through this fragment see the
 * fragment-scoped component. The default view model factory comes from Hilt when Hilt supplies
 * one.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScenesFragment extends CoreFragment implements GeneratedComponentManager<Object> {

  /**
   * Stays null until attach; getContext returns this field, so it is null before then.
   */
  public ContextWrapper componentContext;

  /**
   * volatile together with the lock gives double-checked lazy creation, so only one manager is
   * made even if two threads race.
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

  public final void initializeComponentContext() {
    // componentContext also works as an "already injected" flag. Both onAttach overloads call this
    // method, but injection runs only once per fragment instance.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((ScenesFragment_GeneratedInjector) generatedComponent()).injectScenesFragment(((ScenesFragment) this));
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the wrapper and the injected
    // objects belong to the first activity.
    Preconditions.checkState(componentContext == null
                             || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated for this fragment get a context tied to it.
    return LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the standard factory when Hilt provides none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
