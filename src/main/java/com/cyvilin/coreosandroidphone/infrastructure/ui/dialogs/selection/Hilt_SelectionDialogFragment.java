/*
 * Gives the selection dialog fragment its Hilt dependency injection. It lazily creates one
 * FragmentComponentManager per fragment. On first attach it wraps the fragment's context and
 * injects the subclass from that component. Context lookups, layout inflation and the default
 * ViewModel factory all go through Hilt-aware wrappers, so injected views and ViewModels resolve
 * against this fragment's component. Injected fields are set only once onAttach has run.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class Hilt_SelectionDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public ContextWrapper componentContext;

  public final Object componentManagerLock = new Object();

  /**
   * @return The component managing this Fragment's dependencies.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists. The second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // The null check makes wrapping and injection happen only on the first attach. Later attaches
    // keep the existing wrapper and the injected fields.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((SelectionDialogFragment_GeneratedInjector) generatedComponent()).injectSelectionDialogFragment((SelectionDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper rather than the host context, so this is null until onAttach has run.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses Hilt's factory when one is supplied, otherwise the fragment's usual default.
    ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach its component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, or when the existing wrapper belongs to the same activity.
    // Reattaching to a different activity fails the state check.
    boolean hilt_ContextWrapper = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(
        hilt_ContextWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }
}
