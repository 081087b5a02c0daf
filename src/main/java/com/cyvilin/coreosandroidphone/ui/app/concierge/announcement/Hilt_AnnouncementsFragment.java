/*
 * Base class that gives AnnouncementsFragment Hilt injection on top of CoreFragment. On attach it
 * wraps the host context, gets the component from a lazily built FragmentComponentManager, and
 * injects the fragment once through AnnouncementsFragment_GeneratedInjector. getContext returns
 * the wrapper and inflaters are rebuilt on it. ViewModels come from Hilt's default factory when
 * one is available, so the fragment's view model and views resolve through the same component.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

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

public abstract class Hilt_AnnouncementsFragment extends CoreFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public Context getContext() {
        // Null before attach, then the wrapper rather than the raw host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the framework's factory only when Hilt supplies none.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    public final void initializeComponentContext() {
        // Both onAttach overloads call this method; the null check keeps injection to the first
        // call.
        if (this.componentContext == null) {
            // super.getContext() is the host context; this.getContext() would return the wrapper,
            // which is still null here.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((AnnouncementsFragment_GeneratedInjector) this.generatedComponent())
                    .injectAnnouncementsFragment((AnnouncementsFragment) this);
        }

    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The repeated null check inside the lock stops two racing threads from each building
            // a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // Passes before the first wrap or when the same activity attaches again. Any other
        // activity fails checkState and throws.
        boolean isInjected = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
        Preconditions.checkState(isInjected, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        this.initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapper lets views created for this fragment reach its component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
