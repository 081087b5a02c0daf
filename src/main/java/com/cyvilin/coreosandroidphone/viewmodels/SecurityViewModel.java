/*
 * Holds the HomeHub handed in by SecurityViewModel_AssistedFactory, which builds a new instance on
 * each create call.
 */
package com.cyvilin.coreosandroidphone.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

public class SecurityViewModel extends ViewModel {

    public HomeHub homeHub;

    public SecurityViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
