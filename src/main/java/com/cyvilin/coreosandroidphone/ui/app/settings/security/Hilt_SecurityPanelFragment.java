package com.cyvilin.coreosandroidphone.ui.app.settings.security;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreFragment;

import d.p.x;

import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;
import g.b.b.b;

public abstract class Hilt_SecurityPanelFragment extends CoreFragment implements b<Object> {

    public ContextWrapper componentContext;
    public volatile e_2 componentManager;
    public final Object componentManagerLock = new Object();

    public final e_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new h_2.a(parentContext, this);
            ((SecurityPanelFragment_GeneratedInjector) generatedComponent())
                    .injectSecurityPanelFragment((SecurityPanelFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public x.b getDefaultViewModelProviderFactory() {
        x.b defaultFactory = f.e.b.r.e_2.a(this);
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        mCalled = true;
        ContextWrapper wrappedContext = componentContext;
        f.e.b.r.e_2.a(wrappedContext == null || e_2.a(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                new Object[0]);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new h_2.a(delegate, this));
    }

}
