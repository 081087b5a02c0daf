/*
 * Base class that gives AnnouncementDetailPopup Hilt injection. On attach it wraps the host
 * context in a fragment context wrapper, takes the component from a lazily built
 * FragmentComponentManager, and injects the popup once through
 * AnnouncementDetailPopup_GeneratedInjector. getContext returns that wrapper and layout inflaters
 * are rebuilt on it. ViewModels come from Hilt's default factory when one exists, so objects the
 * popup creates resolve through the same component.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.ui.app.concierge.PopupDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AnnouncementDetailPopup extends PopupDetailFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public Context getContext() {
        // Returns null before attach and the wrapper afterwards, never the raw host context.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the framework's factory when Hilt supplies none.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    public final void initializeComponentContext() {
        // The null check limits injection to once per instance, even though both onAttach
        // overloads call this method.
        if (this.componentContext == null) {
            // super.getContext() yields the unwrapped host context; this.getContext() would return
            // the still null wrapper.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((AnnouncementDetailPopup_GeneratedInjector) this.generatedComponent())
                    .injectAnnouncementDetailPopup((AnnouncementDetailPopup) this);
        }

    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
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
        // Passes when nothing is wrapped yet or when the new activity is the one already wrapped.
        // A different activity means the fragment outlived its host, and checkState throws.
        boolean isInjected = wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity;
        Preconditions.checkState(isInjected, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        this.initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets inflated views reach this popup's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
