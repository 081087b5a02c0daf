package com.cyvilin.coreosandroidphone.ui.app.accessories.audio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;

public abstract class Hilt_AudioFragment extends PopupFragment implements g.b.b.b<Object> {
  /**
   * volatile so a thread reading without the lock sees a fully built instance.
   */
  public volatile e_2 componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final e_2 componentManager() {
    if (componentManager == null) {
      // Second null check under the lock stops two threads creating separate managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new e_2(this);
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper componentContext;


  @Override
  public void onAttach(Activity activity) {
    mCalled = true;
    // Passes when componentContext is still null or e_2.a of it is this activity; otherwise the
    // message reports a retained fragment attached again.
    f.e.b.r.e_2.a(componentContext == null || e_2.a(componentContext) == activity,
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context, which is null before the first attach.
    return componentContext;
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    x.b factory = f.e.b.r.e_2.a(this);
    // Falls back to the default factory when none is supplied.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the host context once and injects the fragment on first attach
  public final void initializeComponentContext() {
    // Both onAttach overloads call this; the null check keeps injection to one run.
    if (componentContext == null) {
      componentContext = new h_2.a(super.getContext(), this);
      ((AudioFragment_GeneratedInjector) generatedComponent()).injectAudioFragment((AudioFragment) this);
    }
  }
}
