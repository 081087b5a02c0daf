/*
 * Holds the HomeHub for the door lock screen and adds no other state or behaviour.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

public class DoorLocksViewModel extends ViewModel {

    public HomeHub homeHub;

    public DoorLocksViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
