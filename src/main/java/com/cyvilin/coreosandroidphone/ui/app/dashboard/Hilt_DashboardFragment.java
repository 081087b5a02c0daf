/*
 * Gives DashboardFragment Hilt dependency injection. It lazily creates a single component manager
 * under double-checked locking. On first attach it builds a component-aware context wrapper and
 * injects the fragment once. After that, getContext returns the wrapper, and layout inflation and
 * view model creation go through Hilt. The wrapper is kept, so a later attach to a different
 * activity fails the precondition check.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DashboardFragment extends CoreFragment implements GeneratedComponentManager<Object>{
    /**
     * Marked volatile so a thread that skips the lock still sees a fully built manager. The lock
     * object below guards its creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;

    /**
     * The null check is repeated inside the lock, so two threads racing here still create only one
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Injection runs once per fragment instance, even though both onAttach overloads call this
        // method.
        if (componentContext == null) {
            // This uses super.getContext because this class's own getContext returns
            // componentContext, which is still null here.
            Context parentContext = super.getContext();
            componentContext = new FragmentContextWrapper(parentContext, this);
            DashboardFragment_GeneratedInjector injector = (DashboardFragment_GeneratedInjector) generatedComponent();
            injector.injectDashboardFragment((DashboardFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On the first attach the wrapper is null and the check passes. After that, the activity
        // found behind the wrapper must be the same one being attached.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so that views inflated for this fragment get a context tied to
        // the fragment.
        return LayoutInflater.from(new FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach has built the wrapper.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory is used when one is available. Otherwise it falls back to the default
        // factory from the superclass.
        ViewModelProvider.Factory realFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (realFactory != null) {
            return realFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(@NonNull Context rawContext) {
        super.onAttach(rawContext);
        // When both onAttach overloads run, this second call does nothing, because the wrapper
        // already exists.
        initializeComponentContext();
    }
}
