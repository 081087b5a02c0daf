package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.h_2;

public abstract class Hilt_DimmerFragment extends PopupFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * This is double-checked locking. The volatile field lets readers skip the lock once the manager
   * exists, and the lock ensures only one manager is created.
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
    // The null check makes injection run once, even though both onAttach overloads call this.
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((DimmerFragment_GeneratedInjector) generatedComponent()).injectDimmerFragment((DimmerFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    mCalled = true;
    // A retained fragment must not be re-attached to a different context
    f.e.b.r.e_2.a(componentContext == null || g.b.a.b.c.e_2.a(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, which stays null until attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    x.b factory = f.e.b.r.e_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
