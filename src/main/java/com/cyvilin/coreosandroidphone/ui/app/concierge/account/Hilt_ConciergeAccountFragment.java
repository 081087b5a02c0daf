/*
 * Makes ConciergeAccountFragment injectable. The component comes from a FragmentComponentManager
 * created on first use under a lock. On the first attach the host context is wrapped, kept in
 * componentContext, and used to inject the fragment through
 * ConciergeAccountFragment_GeneratedInjector. getContext, new inflaters and the default ViewModel
 * factory all route through this setup. The fragment therefore relies on attach having run before
 * it asks for its context.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConciergeAccountFragment extends CoreFragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile plus the lock gives double-checked creation. Concurrent callers all get the same
   * single FragmentComponentManager instance.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Set once, on first attach, and read by the subclass for its list layout manager; null before
   * attach.
   */
  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Hands out the fragment-linked wrapper, not the raw host context, and null until attach has
    // run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory only when getFragmentFactory returns null.
    ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // The component's factory, when present, is what ViewModelProvider in the subclass's onCreate
    // ends up using.
    return viewModelFactory != null
        ? viewModelFactory
        : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching is accepted only to the activity the stored wrapper already belongs to. Any
    // other activity makes checkState throw, since the injected state was built for the first
    // host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The null guard in initializeComponentContext lets both overloads call it while the setup
    // runs only once.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps each base inflater with this fragment so inflated views receive a context that reaches
    // the fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is stored first and injection follows, both inside the null check, so a second
      // attach neither rewraps nor reinjects.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((ConciergeAccountFragment_GeneratedInjector) generatedComponent()).injectConciergeAccountFragment((ConciergeAccountFragment) this);
    }
  }
}
