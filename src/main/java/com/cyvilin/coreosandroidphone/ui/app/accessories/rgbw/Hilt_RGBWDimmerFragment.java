/*
 * Adds Hilt injection to the dimmer popup. The first onAttach wraps the host context, lazily
 * creates one component manager per instance, and injects the RGBWDimmerFragment through its
 * injector interface. Afterwards getContext, layout inflation and view model creation all go
 * through Hilt-aware objects. Because the stored wrapper doubles as a done flag, repeated attaches
 * inject only once.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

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

public abstract class Hilt_RGBWDimmerFragment extends PopupFragment implements GeneratedComponentManager<Object> {
   /**
    * Stays null before the first attach, then serves both as the returned context and as the
    * injected-already marker.
    */
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();

   /**
    * Checks the volatile field before and after taking the lock, so at most one manager is created
    * even under concurrent calls.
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

   public Context getContext() {
      // Returns the fragment-scoped wrapper, not the host's context; before attach the result is
      // null.
      return this.componentContext;
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         // Assigning the wrapper first lets injected members reach getContext during injection.
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         ((RGBWDimmerFragment_GeneratedInjector)this.generatedComponent()).injectRGBWDimmerFragment((RGBWDimmerFragment)this);
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
      // Hilt's fragment factory takes precedence; the inherited factory is used only when that
      // lookup yields null.
      return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // Guards against reattaching to a different activity: an existing wrapper must resolve to
      // the same activity instance.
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
      // Inflated views receive a context wrapping this fragment instead of the bare inflater
      // context.
      return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }
}
