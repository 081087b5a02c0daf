/*
 * Keeps one shutter accessory and turns open, close and level requests into HomeHub calls. While
 * alive it is in the hub's listener list, so hub updates for an equal accessory replace the held
 * one and are posted to accessoryMediatorLiveData.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class ShutterViewModel extends ViewModel implements HomeHub.AccessoryListener {

    public HomeHub homeHub;
    public HCAccessory accessory;
    public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

    public ShutterViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
        // The listener is added at most once, and onCleared removes it so the hub stops calling a
        // cleared model.
        if(!homeHub.accessoryListeners.contains(this)) homeHub.accessoryListeners.add(this);
        this.accessoryMediatorLiveData = new MediatorLiveData<>();
    }

    @Override
    public void onCleared() {
        homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        if (accessory.equals(this.accessory)) {
            this.accessory = accessory;
            accessoryMediatorLiveData.postValue(accessory);
        }
    }

    public void sendAction(String action) {
        // Without socket support open/close are emulated by setting the level directly
        if(!homeHub.hasSocketSupport()) {
            if("actionOpen".equals(action)) {
                setLevel(100);
                return;
            } else if("actionClose".equals(action)) {
                setLevel(0);
                return;
            }
        }
        homeHub.sendShutterAction(accessory, action);
    }

    public void setLevel(int level) {
        accessory.clone();
        homeHub.setLevel(accessory, level);
    }
}
