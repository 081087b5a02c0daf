/*
 * Shows one room's accessories in a two-column grid and keeps them current. onViewCreated watches
 * the hub status: Loading shows the loader, and Ready applies any KEY_FILTER argument and queries
 * the room. onResume wires the activity's filter button to a category dialog, registers this
 * fragment for accessory updates, and queries again unless a load has finished since the last
 * pause. onPause undoes the registration and clears that flag. Updates from the hub replace
 * matching grid items in place.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.GridSpaceItemDecoration;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.ui.app.devices.adapters.DevicesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesByRoomViewModel;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class DevicesByRoomFragment extends Hilt_DevicesByRoomFragment implements DevicesAdapter.AccessoryClickListener, HomeHub.AccessoryListener {

    @BindView(R.id.crv_devices)
    public CoreRecyclerView crvDevices;
    @BindView(R.id.clv_loader)
    public CoreLoaderView coreLoaderView;
    /**
     * Never assigned here; it must be set before onViewCreated, which attaches it to the grid and
     * sets its click listener.
     */
    public DevicesAdapter adapter;
    public Room room;
    public DevicesByRoomViewModel devicesByRoomViewModel;
    public boolean initialized = false;

    public DevicesByRoomFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so all room pages in it share one view model and one
        // selectedDeviceFilter.
        devicesByRoomViewModel = new ViewModelProvider(getActivity()).get(DevicesByRoomViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        crvDevices.addItemDecoration(new GridSpaceItemDecoration());
        crvDevices.setLayoutManager(new GridLayoutManager(componentContext, 2));
        crvDevices.setAdapter(adapter);
        adapter.accessoryClickListener = this;

        devicesByRoomViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Loading) {
                coreLoaderView.showLoader();
            } else {
                coreLoaderView.hideLoader();
                if (status == HomeHub.Status.Ready) {
                    // Picks the filter whose code matches KEY_FILTER. With codes 0 and 3 and
                    // KEY_FILTER 3, the code-3 filter is selected; with no match the previous
                    // selection stays.
                    if (getArguments() != null && getArguments().containsKey("KEY_FILTER")) {
                        int filterValue = getArguments().getInt("KEY_FILTER");
                        for (DeviceFilter deviceFilter : devicesByRoomViewModel.deviceFilters) {
                            if (deviceFilter.filter == filterValue) {
                                devicesByRoomViewModel.selectedDeviceFilter = deviceFilter;
                            }
                        }
                    }
                    // Uses this fragment's room. On the result the grid is refilled and
                    // initialized is set, so onResume skips its own query.
                    devicesByRoomViewModel.queryDevicesByRoom(room, accessories -> {
                        adapter.setAccessories(accessories);
                        initialized = true;
                    });
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter title and button belong to MainActivity. The last page to resume replaces the
        // button's listener, so the button acts on that page.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).ctvSelectedFilter.setText(devicesByRoomViewModel.selectedDeviceFilter.title);
            ((MainActivity) getActivity()).cbtnFilter.setOnClickListener(v -> {
                SelectionDialogFragment.show(getChildFragmentManager(), devicesByRoomViewModel.deviceFilters, getString(R.string.choose_category), devicesByRoomViewModel.selectedDeviceFilter, selectedObj -> {
                    ((MainActivity) getActivity()).ctvSelectedFilter.setText(((DeviceFilter) selectedObj).title);
                    DeviceFilter selectedFilter = (DeviceFilter) selectedObj;
                    // Two chained queries run here. On the hub's worker thread, the view model's
                    // selectedRoom is queried. Its accessories are then passed with the filter
                    // code to queryAccessories, whose result refills the grid.
                    HomeHub.QueryListener<List> accessoriesListener = accessories -> adapter.setAccessories(accessories);
                    devicesByRoomViewModel.selectedDeviceFilter = selectedFilter;
                    HomeHub queryHomeHub = devicesByRoomViewModel.homeHub;
                    Room selectedRoom = devicesByRoomViewModel.selectedRoom;
                    int filterValue = selectedFilter.filter;
                    HomeHub.QueryListener<List> roomListener = roomAccessories -> queryHomeHub.queryAccessories(filterValue, accessoriesListener, roomAccessories);
                    queryHomeHub.workerThreadHandler.post(() -> queryHomeHub.queryRoomAccessories(selectedRoom, roomListener));

                    // Drops the launch filter once the user chooses, so a later Ready status does
                    // not reapply it over that choice.
                    if (getArguments() != null && getArguments().containsKey("KEY_FILTER"))
                        getArguments().remove("KEY_FILTER");
                });
            });
        }

        HomeHub homeHub = devicesByRoomViewModel.homeHub;
        // The contains check keeps repeated resumes from registering this fragment twice; onPause
        // removes it.
        if (!homeHub.accessoryListeners.contains(this)) {
            homeHub.accessoryListeners.add(this);
        }
        if (!initialized) {
            devicesByRoomViewModel.queryDevicesByRoom(room, accessories -> adapter.setAccessories(accessories));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forces the next onResume to query the room again.
        initialized = false;
        devicesByRoomViewModel.homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        // Matched by HCAccessory equality. The new object replaces the old one at its index and
        // only that item is rebound; accessories not in the grid are ignored.
        if (adapter.accessories.contains(accessory)) {
            adapter.accessories.set(adapter.accessories.indexOf(accessory), accessory);
            adapter.notifyItemChanged(adapter.accessories.indexOf(accessory));
        }
    }
}
