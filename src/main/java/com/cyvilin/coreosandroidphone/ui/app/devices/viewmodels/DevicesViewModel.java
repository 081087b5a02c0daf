/*
 * Exposes the hub's rooms to the devices screen; getRooms asks the HomeHub held since construction
 * on every call and stores no list of its own.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import androidx.lifecycle.ViewModel;

import java.util.List;

public class DevicesViewModel extends ViewModel {

    public HomeHub homeHub;

    public DevicesViewModel(HomeHub homeHub) {
        super();

        this.homeHub = homeHub;
    }

    public List<Room> getRooms() {
        return homeHub.getRooms();
    }
}
