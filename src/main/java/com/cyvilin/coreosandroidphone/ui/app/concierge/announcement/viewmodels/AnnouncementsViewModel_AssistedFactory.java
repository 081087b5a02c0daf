package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels;

import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Reached only through the view-model factory interface, never called directly.
 */
@SuppressWarnings("unused")
public final class AnnouncementsViewModel_AssistedFactory implements b {
    public final a<ConciergeManager> conciergeManager;
    public final a<ConciergeSyncronizer> conciergeSyncronizer;

    public AnnouncementsViewModel_AssistedFactory(a<ConciergeManager> conciergeManager, a<ConciergeSyncronizer> conciergeSyncronizer) {
        this.conciergeManager = conciergeManager;
        this.conciergeSyncronizer = conciergeSyncronizer;
    }

    @Override
    public w create(u param) {
        // Providers are read at create time, not when the factory is built, so each ViewModel gets
        // the instances current at that moment.
        return new AnnouncementsViewModel(conciergeManager.get(), conciergeSyncronizer.get());
    }
}
