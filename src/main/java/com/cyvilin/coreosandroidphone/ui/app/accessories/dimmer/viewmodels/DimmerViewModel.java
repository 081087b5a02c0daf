/*
 * Holds one dimmer accessory for the popup and changes its level. setLevel sends the level to the
 * hub, then applies it to a clone so the screen updates at once. Hub updates for the same
 * accessory replace the held copy. It joins the hub's listener collection when built and leaves it
 * in onCleared.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCDimmable;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCSwitchable;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class DimmerViewModel extends ViewModel implements HomeHub.AccessoryListener {

  public HomeHub homeHub;
  public HCAccessory accessory;
  public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

  public DimmerViewModel(HomeHub homeHub) {
    super();
    this.homeHub = homeHub;

    accessoryMediatorLiveData = new MediatorLiveData<>();

    if(!homeHub.accessoryListeners.contains(this)) {
      homeHub.accessoryListeners.add(this);
    }
  }

  @Override
  public void onCleared() {
    homeHub.accessoryListeners.remove(this);
  }

  public void setLevel(int level) {
    // The clone is edited instead of the held accessory, which must already be set; the hub
    // receives the unchanged held instance.
    HCAccessory accessory = this.accessory.clone();
    homeHub.setLevel(this.accessory, level);

    if(accessory instanceof HCDimmable) {
      ((HCDimmable) accessory).setLevel(level);

      // The level decides power for a switchable accessory: 0 turns it off, while any other level,
      // such as 35 or 100, turns it on.
      if(level == 0) {
        if(accessory instanceof HCSwitchable) {
          ((HCSwitchable) accessory).setPowerOn(false);
        }
      } else {
        if(accessory instanceof HCSwitchable) {
          ((HCSwitchable) accessory).setPowerOn(true);
        }
      }

      // Same check as in onAccessoryUpdated: the edited copy is stored and posted only when it
      // equals the held accessory.
      if(accessory.equals(this.accessory)) {
        this.accessory = accessory;
        accessoryMediatorLiveData.postValue(accessory);
      }
    }
  }

  @Override
  public void onAccessoryUpdated(HCAccessory accessory) {
    // postValue may be called from any thread, and observers receive only the latest posted value.
    if(accessory.equals(this.accessory)) {
      this.accessory = accessory;
      accessoryMediatorLiveData.postValue(accessory);
    }
  }
}
