/*
 * Holds main-screen state: the menu items from MenuRepository and the name of the selected device.
 * The menu LiveData fetches items whenever it gains an active observer. deviceName is kept current
 * by an observer on deviceManager.selectedDevice, which lives as long as this ViewModel and is
 * removed in onCleared.
 */
package com.cyvilin.coreosandroidphone.ui.app.main.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.MenuItem;
import com.cyvilin.coreosandroidphone.data.repos.MenuRepository;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import java.util.List;

public class MainViewModel extends ViewModel {

  public UserManager userManager;
  public DeviceManager deviceManager;
  public HomeHub homeHub;

  public boolean syncNeed = false;
  public String deviceName;
  public LiveData<List<MenuItem>> liveDataMenuItems;

  public Observer<Device> deviceObserver = device -> {
    // Null devices are ignored, so the last known name is kept.
    if (device != null) {
      deviceName = device.getName();
    }
  };

  public MainViewModel(UserManager userManager, MenuRepository menuRepository, DeviceManager deviceManager, HomeHub homeHub) {
    this.userManager = userManager;
    this.deviceManager = deviceManager;
    this.homeHub = homeHub;
    // onActive runs each time the observer count goes from zero to one, so the menu is reloaded
    // whenever the screen becomes active again. postValue hands the list to the main thread.
    liveDataMenuItems = new MutableLiveData<List<MenuItem>>() {
      @Override public void onActive() {
        super.onActive();
        ((MutableLiveData) liveDataMenuItems).postValue(menuRepository.getMenuItems());
      }
    };
    // observeForever has no lifecycle owner, so this registration lasts until onCleared removes
    // it.
    deviceManager.selectedDevice.observeForever(deviceObserver);
  }

  @Override public void onCleared() {
    deviceManager.selectedDevice.removeObserver(deviceObserver);
  }
}
