/*
 * Holds the HomeHub for the alarm screen; it has no state or logic of its own.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

public class AlarmViewModel extends ViewModel {

    public HomeHub homeHub;

    public AlarmViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
