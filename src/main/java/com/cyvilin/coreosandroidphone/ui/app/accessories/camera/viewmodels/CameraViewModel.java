/*
 * Keeps the latest copy of one accessory for a camera screen. It adds itself to the hub's listener
 * collection when built and removes itself in onCleared. Each hub update that equals the held
 * accessory replaces it and is posted to the LiveData.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.camera.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class CameraViewModel extends ViewModel implements HomeHub.AccessoryListener {

  public HomeHub homeHub;
  public HCAccessory accessory;
  public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

  public CameraViewModel(HomeHub homeHub) {
    this.homeHub = homeHub;

    if(!homeHub.accessoryListeners.contains(this)) {
      homeHub.accessoryListeners.add(this);
    }

    accessoryMediatorLiveData = new MediatorLiveData<>();
  }

  @Override
  public void onCleared() {
    homeHub.accessoryListeners.remove(this);
  }

  @Override
  public void onAccessoryUpdated(HCAccessory accessory) {
    // The held accessory is only replaced when an update already equals it, so it has to be
    // assigned from outside before any update can match.
    if(accessory.equals(this.accessory)) {
      this.accessory = accessory;
      accessoryMediatorLiveData.postValue(accessory);
    }
  }
}
