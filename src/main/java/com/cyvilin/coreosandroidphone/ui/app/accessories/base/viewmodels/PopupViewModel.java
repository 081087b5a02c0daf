/*
 * Holds the HomeHub that popups use to look up room names for their accessories.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

public class PopupViewModel extends ViewModel {
    public HomeHub homeHub;

    public PopupViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
