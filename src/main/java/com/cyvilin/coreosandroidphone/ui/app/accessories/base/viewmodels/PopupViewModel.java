package com.cyvilin.coreosandroidphone.ui.app.accessories.base.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import d.p.w;

/**
 * Only holds the hub, which PopupFragment uses to look up rooms by id.
 */
public class PopupViewModel extends w {
    public HomeHub homeHub;

    public PopupViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
