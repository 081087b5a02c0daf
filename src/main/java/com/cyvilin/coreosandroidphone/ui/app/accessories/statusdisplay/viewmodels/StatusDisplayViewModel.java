/*
 * Holds the accessory shown by StatusDisplayFragment and republishes hub updates for it through
 * accessoryMediatorLiveData. It joins HomeHub's listeners on construction and leaves them in
 * onCleared.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class StatusDisplayViewModel extends ViewModel implements HomeHub.AccessoryListener {

    public HomeHub homeHub;
    public HCAccessory accessory;
    public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

    public StatusDisplayViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
        if(!homeHub.accessoryListeners.contains(this)) homeHub.accessoryListeners.add(this);
        this.accessoryMediatorLiveData = new MediatorLiveData<>();
    }

    @Override
    public void onCleared() {
        homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        // Updates for accessories not equal to the held one are ignored. postValue may be called
        // off the main thread, and observers receive the value on the main thread.
        if (accessory.equals(this.accessory)) {
            this.accessory = accessory;
            accessoryMediatorLiveData.postValue(accessory);
        }
    }
}
