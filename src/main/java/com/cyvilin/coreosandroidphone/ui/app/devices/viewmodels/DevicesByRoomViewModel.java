/*
 * Holds the filter choices, the selected room and the selected filter for a room's device list,
 * and runs the room query off the caller's thread. The constructor builds seven filters from
 * string resources and selects the first. queryDevicesByRoom reads the selected filter's id and
 * posts work to the hub's worker handler. That work asks the hub for the room's accessories, then
 * passes them with the id to the hub's accessory query, which answers the given listener.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels;

import android.content.Context;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.devices.DeviceFilter;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class DevicesByRoomViewModel extends ViewModel {

    public Room selectedRoom;
    public DeviceFilter selectedDeviceFilter;
    public HomeHub homeHub;
    public ArrayList<DeviceFilter> deviceFilters;

    public DevicesByRoomViewModel(
            Context context,
            HomeHub homeHub
    ) {
        this.homeHub = homeHub;
        // The first constructor arguments run 0 to 6 in insertion order, matching each filter's
        // position in the list; labels are read through the passed context.
        deviceFilters = new ArrayList<>();
        deviceFilters.add(new DeviceFilter(0, context.getString(R.string.device_filter_no_filter)));
        deviceFilters.add(new DeviceFilter(1, context.getString(R.string.device_filter_favorites)));
        deviceFilters.add(new DeviceFilter(2, context.getString(R.string.device_filter_lights)));
        deviceFilters.add(new DeviceFilter(3, context.getString(R.string.device_filter_climate)));
        deviceFilters.add(new DeviceFilter(4, context.getString(R.string.device_filter_shutters)));
        deviceFilters.add(new DeviceFilter(5, context.getString(R.string.device_filter_generic)));
        deviceFilters.add(new DeviceFilter(6, context.getString(R.string.device_filter_multimedia)));
        // The filter at index 0 is selected by default, so the first query uses id 0.
        selectedDeviceFilter = deviceFilters.get(0);
    }

    public void queryDevicesByRoom(Room room, HomeHub.QueryListener<List<HCAccessory>> listener) {
        // Set before the work is posted, so selectedRoom names the latest requested room even
        // while an earlier query is still running.
        selectedRoom = room;
        // The filter is taken at the time of the query
        int filter = selectedDeviceFilter.filter;
        // The lambda captures the local id, so changing selectedDeviceFilter after this call does
        // not affect the query already posted.
        homeHub.workerThreadHandler.post(() -> homeHub.queryRoomAccessories(
                room,
                hcAccessories -> homeHub.queryAccessories(
                        filter,
                        listener,
                        (List) hcAccessories
                )
        ));
    }
}
