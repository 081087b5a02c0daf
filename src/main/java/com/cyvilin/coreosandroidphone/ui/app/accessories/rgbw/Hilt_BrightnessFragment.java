package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Attaches injection to a CoreFragment. getContext stays null until onAttach has wrapped the base
 * context.
 */
public abstract class Hilt_BrightnessFragment extends CoreFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * The volatile field and lock give exactly one manager, even when called from several threads.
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

  /**
   * Both onAttach overloads call this, and the null check limits wrapping and injection to the
   * first call.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((BrightnessFragment_GeneratedInjector) generatedComponent()).injectBrightnessFragment((BrightnessFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // The super call is skipped in this overload, so the flag the framework checks afterwards is
    // set here.
    mCalled = true;
    ContextWrapper wrapper = componentContext;
    f.e.b.r.e_2.a(wrapper == null || g.b.a.b.c.e_2.a(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(new h_2.a(localInflater, this));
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
  public x.b getDefaultViewModelProviderFactory() {
    x.b factory = f.e.b.r.e_2.a(this);
    // Falls back to the superclass factory when none is returned.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
