package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Base class for ConciergeAccountFragment. It builds the component once, wraps the context and
 * injects on first attach.
 */
public abstract class Hilt_ConciergeAccountFragment extends CoreFragment implements g.b.b.b<Object> {

  /**
   * Volatile plus the lock gives double-checked creation. Concurrent callers all get the same
   * single e_2 instance.
   */
  public volatile g.b.a.b.c.e_2 componentManager;
  public final Object componentManagerLock = new Object();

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
    // Falls back to the superclass factory only when e_2.a returns null.
    x.b viewModelFactory = f.e.b.r.e_2.a(this);
    return viewModelFactory != null
        ? viewModelFactory
        : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment that is re-attached to a different activity fails this check. The same
    // activity, or a first attach, passes.
    ContextWrapper wrapper = componentContext;
    f.e.b.r.e_2.a(
        wrapper == null || g.b.a.b.c.e_2.a(wrapper) == activity,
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(baseInflater, this));
  }

  public final void initializeComponentContext() {
    // The null check makes both onAttach overloads idempotent. The context is wrapped and
    // injection happens only on the first call.
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((ConciergeAccountFragment_GeneratedInjector) generatedComponent()).injectConciergeAccountFragment((ConciergeAccountFragment) this);
    }
  }
}
