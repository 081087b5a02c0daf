/*
 * Sets up Hilt dependency injection for CamerasFragment. On attach it wraps the host context in a
 * fragment context wrapper, injects the fragment once through the lazily built
 * FragmentComponentManager, and then answers getContext with that wrapper. Inflaters handed to the
 * fragment are wrapped the same way, and ViewModels are built with Hilt's fragment factory when
 * one is available.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras;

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

public abstract class Hilt_CamerasFragment extends CoreFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile plus the lock lets componentManager() create the manager once even if several
     * threads ask at the same time.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked: the unlocked test skips the lock once the manager exists, and the locked
     * re-test stops a second thread from building another.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The null check makes later calls no-ops, so injection runs once even when both onAttach
     * overloads reach here.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((CamerasFragment_GeneratedInjector) this.generatedComponent()).injectCamerasFragment((CamerasFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = this.componentContext;
        // Reattaching is allowed only to the same Activity the wrapper was built for; a different
        // Activity fails the state check.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.findActivity(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context tied to this fragment rather than just
        // the Activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper built on attach, so this is null before the first onAttach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory only when Hilt supplies none for this fragment.
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass call comes first so that super.getContext(), read in
        // initializeComponentContext, already returns the new host context.
        super.onAttach(context);
        initializeComponentContext();
    }
}
