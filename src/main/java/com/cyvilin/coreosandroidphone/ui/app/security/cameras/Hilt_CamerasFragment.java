package com.cyvilin.coreosandroidphone.ui.app.security.cameras;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;

public abstract class Hilt_CamerasFragment extends CoreFragment implements g.b.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile e_2 componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures only one is ever created.
     */
    public final e_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeComponentContext() {
        // Both onAttach overloads call this method, so the null check keeps injection to a single
        // run.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new h_2.a(context, this);
            ((CamerasFragment_GeneratedInjector) this.generatedComponent()).injectCamerasFragment((CamerasFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        mCalled = true;
        ContextWrapper componentContext2 = this.componentContext;
        // The first part of the condition is true on first attach, when componentContext is still
        // null.
        f.e.b.r.e_2.a(componentContext2 == null || e_2.a(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the parent inflater anew together with this fragment.
        return LayoutInflater.from(new h_2.a(localInflater, this));
    }

    @Override // g.b.b.b
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, which is null until the fragment has been attached.
        return this.componentContext;
    }

    @Override
    public x.b getDefaultViewModelProviderFactory() {
        // The default factory is used only when this lookup returns null.
        x.b hiltFactory = f.e.b.r.e_2.a(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }
}
