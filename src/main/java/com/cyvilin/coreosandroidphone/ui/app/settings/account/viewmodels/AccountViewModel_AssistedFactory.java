package com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

public final class AccountViewModel_AssistedFactory implements b {

    public final a<UserManager> userManager;

    public AccountViewModel_AssistedFactory(a<UserManager> userManager) {
        this.userManager = userManager;
    }

    @Override
    public w create(u handle) {
        return new AccountViewModel(userManager.get());
    }
}
