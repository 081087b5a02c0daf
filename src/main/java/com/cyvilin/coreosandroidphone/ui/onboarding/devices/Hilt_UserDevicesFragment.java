package com.cyvilin.coreosandroidphone.ui.onboarding.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Generated Hilt_UserDevicesFragment. DO NOT EDIT. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public abstract class Hilt_UserDevicesFragment extends CoreFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Get the componentManager
   */

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext  == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((UserDevicesFragment_GeneratedInjector) generatedComponent()).injectUserDevicesFragment((UserDevicesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  /**
   * Returns an inflater for the component context wrapper.
   */

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component context of this fragment.
   */

  @Override

  public Context getContext() {
    return componentContext;
  }

  /**
   * Uses the Hilt view model factory when there is one, otherwise the default one.
   */

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
