package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

public abstract class Hilt_ModesFragment extends CoreFragment implements g.b.b.b<Object> {

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The volatile read avoids the lock after the first creation, and the
   * inner check keeps two threads from each creating a manager.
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

  public ContextWrapper componentContext;

  /**
   * The null check on componentContext means wrapping and injection happen once, however often the
   * fragment is attached.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new h_2.a(parentContext, this);
      ((ModesFragment_GeneratedInjector) generatedComponent()).injectModesFragment(((ModesFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    mCalled = true;
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment must not be attached again to a different activity
    final boolean continueInjection = (wrappedContext == null)
        || (g.b.a.b.c.e_2.a(wrappedContext) == activity);
    f.e.b.r.e_2.a(
        continueInjection,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until the fragment has been attached and initializeComponentContext has run.
    return componentContext;
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    x.b factory = f.e.b.r.e_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
