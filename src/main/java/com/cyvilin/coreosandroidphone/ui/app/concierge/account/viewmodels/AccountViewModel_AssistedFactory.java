package com.cyvilin.coreosandroidphone.ui.app.concierge.account.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds an AccountViewModel with the ConciergeManager taken from the provider. The handle
 * argument is not used.
 */
public final class AccountViewModel_AssistedFactory implements b {
    public final a<ConciergeManager> conciergeManager;

    @Override
    public w create(u handle) {
        return new AccountViewModel(conciergeManager.get());
    }

    public AccountViewModel_AssistedFactory(a<ConciergeManager> conciergeManager) {

        this.conciergeManager = conciergeManager;
    }
}
