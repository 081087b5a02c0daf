/*
 * Base class that connects AccountFragment to Hilt injection. On first attach it wraps the host
 * context, lazily builds the fragment component and injects the fragment through
 * AccountFragment_GeneratedInjector. It also routes the fragment's context, layout inflater and
 * default ViewModel factory through that component. Injection runs in onAttach, before onCreate,
 * so injected fields are ready when AccountFragment asks for its view model.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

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

public abstract class Hilt_AccountFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unsynchronized first null check in componentManager sees a fully built
   * instance.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Double-checked locking: only the first caller creates the manager, and later calls return the
   * same one without taking the lock.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If the fragment was attached before, the new activity must be the same one; a fragment
    // retained across a different activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    // Both onAttach overloads reach initializeComponentContext; its null check makes any later
    // call do nothing.
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper that also refers to the fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not the host context, so this is null until onAttach has run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When present, Hilt's factory is what lets AccountViewModel be built with injected
    // dependencies.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // componentContext is set before injection, so getContext already returns the wrapper while
      // injection runs.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
    }
  }
}
