/*
 * Base for SettingsFragment that sets up Hilt injection. On attach it wraps the host context in a
 * component-aware wrapper, and on the first such attach it injects the SettingsFragment through
 * the fragment component. getContext returns that wrapper, so it is null before attach. The layout
 * inflater is wrapped the same way. The lazily created component manager serves both injection and
 * generatedComponent. ViewModels default to Hilt's fragment factory when one exists.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * The manager field is volatile so the unlocked null check in componentManager sees a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;  public final Object componentManagerLock = new Object();
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // lazily creates the component manager (double-checked locking)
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext;
    // Rejects a re-attach to a different activity, which would leave the wrapper and the injected
    // objects tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
      new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run initializeComponentContext.
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Injection runs only once; later attaches reuse the existing wrapper.
    if (componentContext == null) {
      // super.getContext is needed because the overridden getContext returns componentContext,
      // which is still null here.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    // Falls back to the inherited factory when Hilt supplies none.
    return super.getDefaultViewModelProviderFactory();
  }
}
