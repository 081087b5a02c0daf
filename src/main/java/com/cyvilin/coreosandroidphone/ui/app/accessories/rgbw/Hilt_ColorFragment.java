/*
 * Supplies Hilt injection for ColorFragment. On attach it wraps the host context in a
 * fragment-scoped wrapper, builds the component manager on first use, and asks that component to
 * inject the ColorFragment. The wrapped context is what getContext returns and what inflation
 * uses, so views inflated here see the fragment-scoped context. View models come from Hilt's
 * fragment factory when it supplies one. Injection runs once per instance, because a non-null
 * context field marks it as done.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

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

public abstract class Hilt_ColorFragment extends CoreFragment implements GeneratedComponentManager<Object> {
   /**
    * Null until the first onAttach. Once set, it also records that injection has already run.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so the unlocked read in componentManager sees a fully built manager created by
    * another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   /**
    * Double-checked locking: the first check skips the lock once a manager exists, and the second
    * check inside the lock stops two racing threads from each creating one.
    */
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Hands out the wrapper rather than the host context, so this returns null until onAttach has
    * run.
    */
   public Context getContext() {
      return this.componentContext;
   }

   /**
    * The wrapper is stored before injection so that injected code calling getContext already sees
    * it. A later attach finds the field set and skips re-injection.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         ((ColorFragment_GeneratedInjector)this.generatedComponent()).injectColorFragment((ColorFragment)this);
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Uses Hilt's factory and falls back to the superclass factory only when Hilt gives null.
      ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
      return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // If an earlier attach left a context, its activity must be the one now attaching. Otherwise
      // the fragment would keep objects injected for the old activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              new Object[0]);
      this.initializeComponentContext();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Re-wraps the inflater's context so every view this fragment inflates is tied to the
      // fragment.
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }
}
