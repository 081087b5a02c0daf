package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Base class that supplies the injection component and a wrapping context for DevicesFragment.
 */
public abstract class Hilt_DevicesFragment extends CoreFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component (manager) that provides dependencies for this object's holder. This must
   * return the same object every time.
   */
  public final g.b.a.b.c.e_2 componentManager() {
    // Double-checked locking: volatile plus the lock ensure only one manager is ever created.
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
    // Both onAttach overloads call this; the null check means the context is wrapped and fields
    // injected only once.
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((DevicesFragment_GeneratedInjector) generatedComponent()).injectDevicesFragment(
          (DevicesFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // As the message states, a repeat attach is accepted only when it resolves to the same
    // activity.
    ContextWrapper wrappedContext = componentContext; f.e.b.r.e_2.a(wrappedContext == null || g.b.a.b.c.e_2.a(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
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
    // Views inflated by this fragment get the component context.
    return LayoutInflater.from(new h_2.a(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until the fragment is attached.
    return componentContext;
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    // The factory returned here is preferred; the default one is used only when it is null.
    x.b factory = f.e.b.r.e_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
