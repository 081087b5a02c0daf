package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

public abstract class Hilt_TemperatureFragment extends CoreFragment implements g.b.b.b<Object> {

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The field is volatile so that a fully built manager is seen by the
   * unlocked first read.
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
   * Wrapping and injection run only while componentContext is null, so a fragment is injected
   * once.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new h_2.a(parentContext, this);
      ((TemperatureFragment_GeneratedInjector) generatedComponent()).injectTemperatureFragment(((TemperatureFragment) this));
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

  /**
   * Returns null before attach, because componentContext is only set in
   * initializeComponentContext.
   */
  @Override
  public Context getContext() {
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

  /**
   * Both onAttach overloads call initializeComponentContext. Only the first call does any work.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
