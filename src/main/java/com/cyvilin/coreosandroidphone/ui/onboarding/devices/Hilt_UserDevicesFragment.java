package com.cyvilin.coreosandroidphone.ui.onboarding.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/** Generated Hilt_UserDevicesFragment. DO NOT EDIT. */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public abstract class Hilt_UserDevicesFragment extends CoreFragment
    implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Get the componentManager
   */

  public final g.b.a.b.c.e_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new g.b.a.b.c.e_2(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext  == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((UserDevicesFragment_GeneratedInjector) generatedComponent()).injectUserDevicesFragment((UserDevicesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    f.e.b.r.e_2.a(componentContext == null || g.b.a.b.c.e_2.a(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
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
    return LayoutInflater.from(new h_2.a(localInflater, this));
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

  public x.b getDefaultViewModelProviderFactory() {
    x.b factory = f.e.b.r.e_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
