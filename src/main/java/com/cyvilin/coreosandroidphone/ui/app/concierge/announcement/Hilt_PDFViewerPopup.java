package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Base for PDFViewerPopup: on the first attach it wraps the context and runs injection for the
 * instance.
 */
public abstract class Hilt_PDFViewerPopup extends PopupDetailFragment implements g.b.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile g.b.a.b.c.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the volatile field plus the lock ensure only one manager is created
   * even if threads race.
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
   * Runs once per instance; later attaches keep the first wrapper and skip injection.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new h_2.a(context, this);
      ((PDFViewerPopup_GeneratedInjector) generatedComponent()).injectPDFViewerPopup((PDFViewerPopup)this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    mCalled = true;
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the fragment is attached again to an activity other than the one its existing
    // wrapper holds.
    f.e.b.r.e_2.a(
        wrappedActivity == null || g.b.a.b.c.e_2.a(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    // Both attach overloads end in the same run-once initialization.
    super.onAttach(context);
    initializeComponentContext();
  }

  // Wraps the inflater so inflated views see the Hilt component context.
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new h_2.a(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until the first attach.
    return componentContext;
  }

  // Prefers the Hilt-provided factory and falls back to the default one.
  @Override
  public x.b getDefaultViewModelProviderFactory() {
    x.b defaultFactory = f.e.b.r.e_2.a(this);
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }
}
