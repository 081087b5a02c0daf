/*
 * Holds the accessory shown by SwitchFragment and republishes it whenever HomeHub reports an
 * update for it.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class SwitchViewModel extends ViewModel implements HomeHub.AccessoryListener {
    public HomeHub homeHub;
    public HCAccessory accessory;
    public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

    public SwitchViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
        // Registered at most once as a HomeHub listener; onCleared removes it so that the hub
        // stops calling a discarded view model.
        if (!homeHub.accessoryListeners.contains(this))
            homeHub.accessoryListeners.add(this);
        accessoryMediatorLiveData = new MediatorLiveData<>();
    }

    @Override
    public void onCleared() {
        homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        // Matches by HCAccessory.equals and replaces the held copy; postValue allows this callback
        // to arrive on any thread.
        if (accessory.equals(this.accessory)) {
            this.accessory = accessory;
            accessoryMediatorLiveData.postValue(accessory);
        }
    }
}
