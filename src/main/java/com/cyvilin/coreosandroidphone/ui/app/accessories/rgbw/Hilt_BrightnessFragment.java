/*
 * Connects BrightnessFragment, a CoreFragment, to Hilt. The first attach wraps the host context in
 * a FragmentContextWrapper and injects the fragment through BrightnessFragment_GeneratedInjector,
 * using a component from a FragmentComponentManager created on first use.
 * initializeComponentContext checks componentContext for null, so either onAttach overload may run
 * it without injecting twice. getContext, the layout inflater and the view model factory all build
 * on this wiring.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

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

public abstract class Hilt_BrightnessFragment extends CoreFragment implements GeneratedComponentManager<Object> {
  /**
   * Null before the first attach, so getContext, which returns it, is null then too.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Volatile field plus lock: the recheck inside synchronized keeps two threads from each creating
   * a manager.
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
      // Must use super.getContext(), because this class's getContext would return the still-null
      // field.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((BrightnessFragment_GeneratedInjector) generatedComponent()).injectBrightnessFragment((BrightnessFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to the same activity, so reattaching a retained instance to
    // a new activity fails here.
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
    // Uses Hilt's fragment factory when there is one; otherwise it falls back to the CoreFragment
    // default.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
