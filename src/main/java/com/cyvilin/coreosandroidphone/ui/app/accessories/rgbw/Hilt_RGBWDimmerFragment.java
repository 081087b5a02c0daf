package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Base of RGBWDimmerFragment. The injector cast means no other subclass can be attached.
 */
public abstract class Hilt_RGBWDimmerFragment extends PopupFragment implements g.b.b.b<Object> {
   public ContextWrapper componentContext;
   public volatile g.b.a.b.c.e_2 componentManager;
   public final Object componentManagerLock = new Object();

   /**
    * The volatile field with the lock is a double-checked lazy init, so all threads see one
    * manager.
    */
   public final g.b.a.b.c.e_2 componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new g.b.a.b.c.e_2(this);
            }
         }
      }

      return this.componentManager;
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Returns null before onAttach has built componentContext.
    */
   public Context getContext() {
      return this.componentContext;
   }

   /**
    * Injection runs only on the first call. The null check makes repeated attaches harmless.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new h_2.a(super.getContext(), this);
         ((RGBWDimmerFragment_GeneratedInjector)this.generatedComponent()).injectRGBWDimmerFragment((RGBWDimmerFragment)this);
      }
   }

   public x.b getDefaultViewModelProviderFactory() {
      // Falls back to the superclass factory when the lookup returns null.
      x.b defaultFactory = f.e.b.r.e_2.a(this);
      return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }

   public void onAttach(Activity activity) {
      this.mCalled = true;
      ContextWrapper componentContext = this.componentContext;
      // A re-attach passes only when the condition matches this activity. A first attach always
      // passes.
      f.e.b.r.e_2.a(componentContext == null || g.b.a.b.c.e_2.a(componentContext) == activity,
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
      return LayoutInflater.from(new h_2.a(inflater, this));
   }
}
