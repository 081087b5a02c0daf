/*
 * Holds the HomeHub for the cameras screen so that hub data is reached through a ViewModel, which
 * outlives configuration changes.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

public class CamerasViewModel extends ViewModel {

    public HomeHub homeHub;

    public CamerasViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
