/*
 * Hilt base for CameraFragment that builds its dependency component on first attach and injects
 * the fragment. It replaces the fragment's context and layout inflater with Hilt wrappers. It also
 * supplies Hilt's view model factory, which the ViewModelProvider calls in PopupFragment and
 * CameraFragment use.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.camera;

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

/** Generated base class for CameraFragment. */
public abstract class Hilt_CameraFragment extends PopupFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first onAttach, and getContext returns it, so getContext gives null before
   * attach.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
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

  /**
   * The null check makes this run once, and later attaches skip both the wrapping and the
   * injection.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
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
    super.onAttach(activity);
    // The condition holds on first attach or when the activity of the stored context is this
    // activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.",
        new Object[0]);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater gives views inflated by this fragment a context tied to the fragment's
    // component.
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt provides none.
    if (hiltFactory != null) {
      return hiltFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
