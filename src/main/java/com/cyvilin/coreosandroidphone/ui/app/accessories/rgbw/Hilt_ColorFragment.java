package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.h_2;

/**
 * Base of ColorFragment that holds its injection state. The cast in initializeComponentContext
 * means only ColorFragment may extend it.
 */
public abstract class Hilt_ColorFragment extends CoreFragment implements g.b.b.b<Object> {
   public ContextWrapper componentContext;
   public volatile g.b.a.b.c.e_2 componentManager;
   public final Object componentManagerLock = new Object();

   /**
    * Lazy creation with a double check: the volatile field and the lock make concurrent callers
    * share one manager.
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
    * Returns the wrapped context, which stays null until the first onAttach.
    */
   public Context getContext() {
      return this.componentContext;
   }

   /**
    * Injects only once per instance, so any later attach does nothing here.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new h_2.a(super.getContext(), this);
         ((ColorFragment_GeneratedInjector)this.generatedComponent()).injectColorFragment((ColorFragment)this);
      }
   }

   public x.b getDefaultViewModelProviderFactory() {
      x.b defaultFactory = f.e.b.r.e_2.a(this);
      return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
   }

   public void onAttach(Activity activity) {
      this.mCalled = true;
      ContextWrapper componentContext = this.componentContext;
      // On the first attach componentContext is null and the check passes. Later attaches must
      // match the given activity.
      f.e.b.r.e_2.a(componentContext == null || g.b.a.b.c.e_2.a(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
              new Object[0]);
      this.initializeComponentContext();
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   /**
    * Every inflater this fragment hands out is rebuilt around this fragment.
    */
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(new h_2.a(inflater, this));
   }
}
