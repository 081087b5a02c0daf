package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;
import g.b.b.b;

/**
 * Hilt base for AccountFragment. It builds the component lazily, wraps the context, and injects
 * the fragment on first attach.
 */
public abstract class Hilt_AccountFragment extends CoreFragment implements b<Object> {
  public volatile e_2 componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Double-checked locking: the volatile field lets the unlocked first read see a fully
   * constructed instance, and the lock keeps creation to a single instance.
   */
  public final e_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new e_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must bring the same activity. A retained fragment would keep a component
    // tied to an earlier activity.
    f.e.b.r.e_2.a(
        contextWrapper == null || e_2.a(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads initialize. Repeat calls do nothing because initialization acts only
    // while componentContext is null.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(cloneInContext, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, which is null before the first attach.
    return componentContext;
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory when none is returned here.
    x.b factory = f.e.b.r.e_2.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public final void initializeComponentContext() {
    // Guards both the wrapper and the inject call, so injection runs once per fragment instance.
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
    }
  }
}
