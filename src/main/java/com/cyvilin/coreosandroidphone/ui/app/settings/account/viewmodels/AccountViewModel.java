package com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import d.p.w;

public class AccountViewModel extends w{

    public UserManager userManager;

    public AccountViewModel(UserManager userManager) {
        this.userManager = userManager;
    }

}
