package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.p.w;

/**
 * Holds only the HomeHub for the door lock screens; it has no other state.
 */
public class DoorLocksViewModel extends w {

    public HomeHub homeHub;

    public DoorLocksViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
