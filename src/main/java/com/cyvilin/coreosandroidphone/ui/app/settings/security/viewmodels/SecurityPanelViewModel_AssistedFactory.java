package com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels;

import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class SecurityPanelViewModel_AssistedFactory implements b {

    public final a<PreferencesManager> preferencesManager;

    public SecurityPanelViewModel_AssistedFactory(a<PreferencesManager> preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    @Override
    public w create(u handle) {
        return new SecurityPanelViewModel(preferencesManager.get());
    }
}
