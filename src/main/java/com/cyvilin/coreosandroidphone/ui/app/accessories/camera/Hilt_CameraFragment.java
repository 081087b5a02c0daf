package com.cyvilin.coreosandroidphone.ui.app.accessories.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/** Generated base class for CameraFragment. */
public abstract class Hilt_CameraFragment extends PopupFragment
    implements g.b.b.b<Object> {
  /**
   * Set on first attach and returned by getContext; it is null before attach.
   */
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lazy creation. The volatile field makes the single instance visible to all
   * threads.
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
    // Injection runs only when the context is first wrapped, so a repeat attach does not inject
    // again.
    if (componentContext == null) {
      componentContext =
          new h_2.a(super.getContext(), this);
      ((CameraFragment_GeneratedInjector) generatedComponent())
          .injectCameraFragment((CameraFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Activity activity) {
    // Sets mCalled itself instead of calling super. The condition holds on first attach or when
    // e_2.a of the stored context is this activity.
    mCalled = true;
    f.e.b.r.e_2.a(
        componentContext == null
            || g.b.a.b.c.e_2.a(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        new h_2.a(inflater, this));
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    x.b hiltFactory = f.e.b.r.e_2.a(this);
    // Falls back to the default factory when none is returned.
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
