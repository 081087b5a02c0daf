package com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class CamerasViewModel_AssistedFactory implements b {
    public final a<HomeHub> homeHub;

    public CamerasViewModel_AssistedFactory(a<HomeHub> homeHub) {

        this.homeHub = homeHub;
    }

    @Override
    public w create(u handle) {
        // The handle is not used; homeHub is asked for a HomeHub on every create call.
        return new CamerasViewModel(homeHub.get());
    }
}
