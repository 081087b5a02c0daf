/*
 * Builds AnnouncementsViewModel for Hilt's view-model factory. It keeps one provider per
 * constructor dependency and asks both providers only when a view model is created.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels;

import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AnnouncementsViewModel_AssistedFactory implements ViewModelAssistedFactory {
    public final Provider<ConciergeManager> conciergeManager;
    public final Provider<ConciergeSyncronizer> conciergeSyncronizer;

    public AnnouncementsViewModel_AssistedFactory(Provider<ConciergeManager> conciergeManager, Provider<ConciergeSyncronizer> conciergeSyncronizer) {
        this.conciergeManager = conciergeManager;
        this.conciergeSyncronizer = conciergeSyncronizer;
    }

    @Override
    public ViewModel create(SavedStateHandle param) {
        // The SavedStateHandle is not passed on. The view model receives only the two providers'
        // current objects.
        return new AnnouncementsViewModel(conciergeManager.get(), conciergeSyncronizer.get());
    }
}
