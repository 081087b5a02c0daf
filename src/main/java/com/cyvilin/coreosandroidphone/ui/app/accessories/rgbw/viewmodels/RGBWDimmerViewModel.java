/*
 * Holds the accessory shown in the dimmer popup and relays changes from HomeHub. It registers as
 * an accessory listener on construction and unregisters when cleared. Looking up an id posts that
 * accessory to the LiveData at once. Later hub updates are posted only when they match the held
 * accessory, and power changes go back to the hub as actions.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class RGBWDimmerViewModel extends ViewModel implements HomeHub.AccessoryListener {
   public HCAccessory accessory;
   public HomeHub homeHub;
   public MediatorLiveData<HCAccessory> accessoryMediatorLiveData;

   public RGBWDimmerViewModel(HomeHub homeHub) {
      this.homeHub = homeHub;
      this.accessoryMediatorLiveData = new MediatorLiveData<>();
      // The contains check keeps the model from being registered twice, which would double each
      // update.
      if (!this.homeHub.accessoryListeners.contains(this)) {
         this.homeHub.accessoryListeners.add(this);
      }
   }

   public LiveData<HCAccessory> getAccessoryLiveData(int id) {
      this.accessory = this.homeHub.accessoriesById.get(id);
      Log.i("RGBW", "getAccessoryLiveData, " + this.accessory.getId() + " - " + id);
      // postValue delivers asynchronously on the main thread, so observers see the value after
      // this call returns.
      this.accessoryMediatorLiveData.postValue(this.accessory);
      return this.accessoryMediatorLiveData;
   }

   public void onCleared() {
      // Removes the listener so the hub stops calling into a model that has been discarded.
      this.homeHub.accessoryListeners.remove(this);
   }

   public void onAccessoryUpdated(HCAccessory accessory) {
      // Matching relies on HCAccessory.equals. Updates for any other accessory are ignored.
      if (accessory.equals(this.accessory)) {
         this.accessory = accessory;
         this.accessoryMediatorLiveData.postValue(this.accessory);
      }

   }

   public void setPowerOn(boolean isPowerOn) {
      // Sends the "setOn" service with the requested state as "newTargetValue", targeting the
      // accessory last loaded or updated.
      HCAction.Builder builder = new HCAction.Builder().accessory(this.accessory);
      Log.i("RGBW", "setPowerOn: " + this.accessory.getId());
      builder.service("setOn");
      builder.addArgument("newTargetValue", isPowerOn);
      this.homeHub.executeAction(builder.build());
   }
}
