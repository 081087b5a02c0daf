package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Attaches injection to a PopupFragment. getContext returns the wrapped context, which stays null
 * until onAttach has run.
 */
public abstract class Hilt_SwitchFragment extends PopupFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The volatile field lets the unlocked check see a fully built manager,
   * and the lock makes sure only one is ever created.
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
   * Guarded by the null check, so the wrapper is built and injection runs only once even though
   * both onAttach overloads call this.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((SwitchFragment_GeneratedInjector) generatedComponent()).injectSwitchFragment((SwitchFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // super.onAttach(Activity) is not called here, so the flag the fragment framework checks after
    // onAttach is set directly.
    mCalled = true;
    ContextWrapper wrapper = componentContext;
    f.e.b.r.e_2.a(wrapper == null || g.b.a.b.c.e_2.a(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Views are inflated against a context built from the parent inflater and this fragment.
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
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
