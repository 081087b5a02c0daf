/*
 * Holds one accessory and republishes it through accessoryMediatorLiveData when HomeHub reports an
 * update for an equal accessory. It registers itself as a HomeHub accessory listener when
 * constructed and unregisters in onCleared, so it gets updates only while alive.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.audio.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class AudioViewModel extends ViewModel implements HomeHub.AccessoryListener {

    public HomeHub homeHub;
    public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

    public HCAccessory accessory;

    public AudioViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
        accessoryMediatorLiveData = new MediatorLiveData<>();
        // The contains check keeps this instance from being registered twice in the shared
        // listener list.
        if (!this.homeHub.accessoryListeners.contains(this)) {
            this.homeHub.accessoryListeners.add(this);
        }
    }

    @Override
    public void onCleared() {
        homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        // postValue lets the update arrive from any thread; observers receive it on the main
        // thread.
        if (accessory.equals(this.accessory)) {
            this.accessory = accessory;
            accessoryMediatorLiveData.postValue(accessory);
        }
    }
}
