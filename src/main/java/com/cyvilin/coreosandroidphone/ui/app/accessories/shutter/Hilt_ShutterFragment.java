/*
 * Gives ShutterFragment a Hilt component context and injects its dependencies the first time the
 * fragment is attached. componentManager() lazily builds one FragmentComponentManager,
 * generatedComponent() reads the component through it, and initializeComponentContext() casts that
 * component to ShutterFragment_GeneratedInjector to perform the injection. Both onAttach overloads
 * lead to that initialization. getContext() and onGetLayoutInflater() then expose contexts tied to
 * this fragment. The default ViewModel factory prefers Hilt's fragment factory.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShutterFragment extends PopupFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first onAttach. getContext() returns it as is, so it reads null before
   * attachment.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking. The volatile field lets other threads see a fully built manager
   * without taking the lock, and the second null check stops two threads from each creating one.
   */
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

  public final void initializeComponentContext() {
    // The null check makes injection run once, even though the onAttach(Activity) path and the
    // onAttach(Context) path both call this method.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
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
    // Re-attaching to a different activity fails this check and throws IllegalStateException.
    // Re-attaching to the same activity, or a first attach, passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
    // Views inflated through this inflater get a context wrapped with this fragment, so they can
    // reach its component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory injectFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt supplies none.
    if (injectFactory != null) {
      return injectFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
