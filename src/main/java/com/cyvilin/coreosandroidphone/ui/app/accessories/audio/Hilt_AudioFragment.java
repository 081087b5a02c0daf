/*
 * Base for the audio popup that gives it a Hilt component and injects it on attach.
 * componentManager() builds the fragment component manager once. initializeComponentContext()
 * wraps the host context and injects the fragment, and getContext() and the layout inflater both
 * hand out wrapped contexts tied to this fragment. View models default to the Hilt factory when
 * one is found.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio;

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

public abstract class Hilt_AudioFragment extends PopupFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile together with the lock lets componentManager() create the manager once under
   * double-checked locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  public ContextWrapper componentContext;


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when componentContext is still null or its activity is this activity; otherwise the
    // message reports a retained fragment attached again.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads end in initializeComponentContext(), whose null check keeps wrapping and
    // injection to one time per instance.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, which is null until the first attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the parent's factory when Hilt has none for this fragment.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the host context once and injects the fragment on first attach
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built from the parent's context, since getContext() here would return the
      // still-null field.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((AudioFragment_GeneratedInjector) generatedComponent()).injectAudioFragment((AudioFragment) this);
    }
  }
}
