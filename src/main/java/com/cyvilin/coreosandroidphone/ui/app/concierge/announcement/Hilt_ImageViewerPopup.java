/*
 * Connects the image popup fragment to Hilt injection. On the first attach,
 * initializeComponentContext wraps the base context in a fragment context wrapper and injects the
 * fragment, so injected fields are ready only after onAttach. The component manager is created
 * lazily and reused by every generatedComponent call. The layout inflater and the ViewModel
 * factory also go through this fragment, so views and view models resolve against its component.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImageViewerPopup extends PopupDetailFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and getContext returns this field, so getContext returns null
   * before onAttach.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation below hands a fully built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The unlocked null test skips the lock once a manager exists, and the second test inside the
   * lock stops two threads from each creating one.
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

  /**
   * The null check makes this run once, so a second attach keeps the first wrapper and does not
   * inject again.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ImageViewerPopup_GeneratedInjector) generatedComponent()).injectImageViewerPopup((ImageViewerPopup)this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // With an existing wrapper, its activity must be the one passed in, otherwise checkState
    // throws.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  // Wraps the inflater so inflated views see the Hilt component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  // Prefers the Hilt-provided factory and falls back to the default one.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }
}
