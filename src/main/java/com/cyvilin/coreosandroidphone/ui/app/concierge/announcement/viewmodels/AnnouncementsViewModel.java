/*
 * Holds a screen's announcement list as LiveData and loads it through the concierge manager's list
 * use case for the currently selected hub device. Each call to getAnnouncements starts a fresh
 * load but returns the same LiveData object. That object is updated with postValue, so the update
 * may come from any thread. Syncing is handed to the synchronizer.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.viewmodels;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.data.stream.concierge.ConciergeSyncronizer;
import com.cyvilin.coreosandroidphone.domain.managers.ConciergeManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * ViewModel
 */

public class AnnouncementsViewModel extends ViewModel {
    public ConciergeManager mConciergeManager;
    public ConciergeSyncronizer mConciergeSyncronizer;

    public MutableLiveData<List<Concierge.Announcement>> mAnnouncements;

    public AnnouncementsViewModel(ConciergeManager conciergeManager, ConciergeSyncronizer conciergeSyncronizer) {
        mConciergeManager = conciergeManager;
        mConciergeSyncronizer = conciergeSyncronizer;
        mAnnouncements = new MutableLiveData<>();
    }

    public LiveData<List<Concierge.Announcement>> getAnnouncements() {
        LifeCycle lifeCycle = new LifeCycle();
        // A private lifecycle owner keeps this observation independent of any screen. It is
        // destroyed once a Success or Fail result arrives, which ends the observation. Any other
        // status keeps it waiting.
        mConciergeManager.mAnnouncementListUseCase.execute(mConciergeManager.homeHub.selectedDevice.getDeviceId()).observe(lifeCycle, result -> {
            if (result.status == UseCase.Status.Success) {
                // A successful result with null output leaves the previously posted list in place.
                if (result.output != null) {
                    mAnnouncements.postValue((List<Concierge.Announcement>) result.output);
                }
            } else if (result.status != UseCase.Status.Fail) {
                return;
            }
            lifeCycle.destroy();
        });
        return mAnnouncements;
    }

    // Sync
    public void syncAnnouncements(UseCase.UseCaseResult useCaseResult) {
        mConciergeSyncronizer.sync();
    }
}
