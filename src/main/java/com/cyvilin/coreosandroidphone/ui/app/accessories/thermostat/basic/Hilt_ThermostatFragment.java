/*
 * Adds Hilt dependency injection to ThermostatFragment. When the fragment attaches, it wraps the
 * host context, lazily builds the fragment's component, and injects the fragment once. Layout
 * inflation goes through a wrapper tied to this fragment, and view models come from Hilt's factory
 * when one exists. getContext returns the wrapped context, which stays null until the first
 * attach.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThermostatFragment extends PopupFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile together with the lock so that double-checked lazy creation publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /* Component manager */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // The outer check skips locking once the manager exists; the inner check stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /* Component context */
    @Override
    public Context getContext() {
        // Returns the wrapper, not the raw host context, and null before onAttach has run.
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The null guard makes injection run only on the first attach, even though both onAttach
        // overloads call this.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ThermostatFragment_GeneratedInjector) generatedComponent()).injectThermostatFragment(((ThermostatFragment) this));
        }
    }

    /* View inflater */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /* ViewModel factory */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory providerFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when Hilt supplies none.
        if (providerFactory != null) {
            return providerFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the same activity as the first; a different activity
        // fails here before any reinjection.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }
}
