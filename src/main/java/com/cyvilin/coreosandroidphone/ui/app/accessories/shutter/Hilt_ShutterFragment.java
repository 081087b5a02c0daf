package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;

public abstract class Hilt_ShutterFragment extends PopupFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the volatile field lets the unlocked first read see a fully built
   * instance, and the lock keeps two racing threads from each creating one.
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

  /**
   * Only the first call creates the component context and injects the fragment; later attaches
   * reuse both.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((ShutterFragment_GeneratedInjector) generatedComponent()).injectShutterFragment((ShutterFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach is accepted only when it is to the same activity as the first, since the
    // context and injection are kept from the first attach.
    f.e.b.r.e_2.a(
        contextWrapper == null || e_2.a(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.",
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(inflater, this));
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    // Uses the superclass factory only when no injecting factory is returned.
    x.b injectFactory = f.e.b.r.e_2.a(this);
    if (injectFactory != null) {
      return injectFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
