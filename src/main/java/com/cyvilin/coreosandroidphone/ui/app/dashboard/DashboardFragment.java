/*
 * Drives the home dashboard screen. It binds the layout views, sets five adapters on a two-column
 * overview grid and four horizontal lists, and routes taps to accessory dialogs, scene runs or
 * other menu sections. Content arrives through an observer on the home hub status. On Ready it
 * fills the room, scene, favorite accessory, weather, device, overview and security mode sections;
 * on any status other than Loading or Ready it drops three of those observers. The view model must
 * exist before the resume hook and onViewCreated run, so onCreate creates it first.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryStatusDisplay;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySwitch;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.GridSpaceItemDecoration;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.AudioFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.ShutterFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.StatusDisplayFragment;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardAccessoriesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardRoomAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardSceneAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.DashboardSecurityAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters.OverviewAdapter;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.viewmodels.DashboardViewModel;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the hub as an accessory listener between onResume and onPause.
 */
public class DashboardFragment extends Hilt_DashboardFragment implements HomeHub.AccessoryListener {
    /**
     * ButterKnife fills these when onViewCreated binds the view, so they are null before that
     * point.
     */
    @BindView(R.id.ctv_favorite_scenes) public CoreTextView ctvFavoriteScenes;
    @BindView(R.id.ctv_favorite_devices) public CoreTextView ctvFavoriteDevices;
    @BindView(R.id.clv_loader) public CoreLoaderView loaderView;
    @BindView(R.id.crv_overview) public CoreRecyclerView crvOverView;
    @BindView(R.id.crv_favorite_scenes) public CoreRecyclerView crvScenes;
    @BindView(R.id.crv_favorite_devices) public CoreRecyclerView crvAccessories;
    @BindView(R.id.crv_favorite_rooms) public CoreRecyclerView crvRooms;
    @BindView(R.id.crv_security_panel) public CoreRecyclerView crvSecurityPanel;
    @BindView(R.id.ctv_device_name) public CoreTextView ctvDeviceName;
    @BindView(R.id.ctv_device_location_and_time) public CoreTextView ctvLocationAndTime;
    @BindView(R.id.ctv_weather) public CoreTextView ctvWeather;
    @BindView(R.id.civ_weather) public CoreImageView civWeather;
    @BindView(R.id.l_favorite_rooms) public View lFavoriteRooms;
    @BindView(R.id.l_favorite_scenes) public View lFavoriteScenes;
    @BindView(R.id.l_favorite_accessories) public View lFavoriteAccessories;
    @BindView(R.id.l_security_panel) public View lSecurityPanel;

    /**
     * Nothing in this class assigns these adapters, yet onViewCreated sets them on lists and
     * attaches click handlers to them, so they must be set before the view is created.
     */
    public OverviewAdapter overviewAdapter;
    public DashboardAccessoriesAdapter accessoriesAdapter;
    public DashboardRoomAdapter roomAdapter;
    public DashboardSceneAdapter scenesAdapter;
    public DashboardSecurityAdapter securityAdapter;

    /**
     * Created in onCreate and shared by the lifecycle hooks and every observer below; it supplies
     * the hub, device manager, overview builder and weather data.
     */
    public DashboardViewModel dashboardViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment and survives configuration changes. The
        // provider takes its factory from getDefaultViewModelProviderFactory in
        // Hilt_DashboardFragment.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener reference is also stored on the view model, so onPause can find and remove
        // the same object later.
        dashboardViewModel.accessoryListener = this;
        dashboardViewModel.homeHub.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes the subscribe from onResume by removing the stored listener from the hub's
        // listener list, so no updates arrive while the fragment is paused.
        dashboardViewModel.homeHub.accessoryListeners.remove(dashboardViewModel.accessoryListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This must run before anything below, because every bound view field stays null until it
        // does.
        ButterKnife.bind(this, view);

        // componentContext is the wrapper built when the fragment attaches. The span lookup reads
        // overviewAdapter at layout time, so it always sees the current item count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(componentContext, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With an odd item count the last item spans both columns
            @Override
            public int getSpanSize(int position) {
                // With 5 items, positions 0 to 3 take one column each and position 4 spans both.
                // With 4 items, every position spans one column.
                if (overviewAdapter.getItemCount() % 2 != 0 && position == overviewAdapter.getItemCount() - 1) {
                    return 2;
                }
                return 1;
            }
        });

        crvOverView.addItemDecoration(new GridSpaceItemDecoration());
        crvOverView.setLayoutManager(gridLayoutManager);
        crvOverView.setAdapter(overviewAdapter);

        // An orientation value of 0 gives a horizontal list, and false keeps it in normal order.
        // The scene, accessory, room and security lists use the same setup.
        crvScenes.setLayoutManager(new LinearLayoutManager(componentContext, 0, false));
        crvScenes.setAdapter(scenesAdapter);

        crvAccessories.setLayoutManager(new LinearLayoutManager(componentContext, 0, false));
        crvAccessories.setAdapter(accessoriesAdapter);

        crvRooms.setLayoutManager(new LinearLayoutManager(componentContext, 0, false));
        crvRooms.setAdapter(roomAdapter);

        crvSecurityPanel.setLayoutManager(new LinearLayoutManager(componentContext, 0, false));
        crvSecurityPanel.setAdapter(securityAdapter);

        // Devices that are not V3 get different titles for the scene and accessory sections. V3
        // devices keep the titles set in the layout.
        if (!dashboardViewModel.homeHub.isV3Device()) {
            ctvFavoriteScenes.setText(R.string.favorite_scenes_v2);
            ctvFavoriteDevices.setText(R.string.favorite_accessories_v2);
        }

        // The first matching instanceof check wins, so if one accessory class extends another, the
        // earlier branch handles it. An accessory that matches no branch opens nothing.
        accessoriesAdapter.itemClickListener = accessory -> {
            if (accessory instanceof HCAccessorySwitch) {
                SwitchFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryAdvThermostat) {
                com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccesssoryThermostat) {
                com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryDimmer) {
                DimmerFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryWindowCovering) {
                ShutterFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryAudio) {
                AudioFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryRGBWDimmer) {
                RGBWDimmerFragment.show(getParentFragmentManager(), accessory.getId());
            } else if (accessory instanceof HCAccessoryStatusDisplay) {
                StatusDisplayFragment.show(getParentFragmentManager(), accessory.getId());
            }
        };

        // Opens the DEVICES section with the tapped room's id under "RoomId". It does this only
        // when the host activity is MainActivity.
        roomAdapter.itemClickListener = room -> {
            if (getActivity() instanceof MainActivity) {
                Bundle bundle = new Bundle();
                bundle.putInt("RoomId", room.getId());
                ((MainActivity)getActivity()).menuController.navigate("DEVICES", bundle, false);
            }
        };

        // Tapping a scene runs it on the hub straight away, without opening a detail view.
        scenesAdapter.itemClickListener = scene -> dashboardViewModel.homeHub.runScene(scene);

        // Overview item types map to destinations. Types 0 to 3 open SECURITY with no bundle.
        // Types 4 and 5 give KEY_FILTER 2, 8 and 9 give 5, 6 and 7 give 4, and 10 to 12 give 3.
        // For example, type 7 opens DEVICES with KEY_FILTER 4. Any other type does nothing.
        overviewAdapter.itemItemClickListener = item -> {
            if (item.getType() == 0
                    || item.getType() == 1
                    || item.getType() == 3
                    || item.getType() == 2) {
                if (getActivity() instanceof MainActivity)
                    ((MainActivity)getActivity()).menuController.navigate("SECURITY", null, false);
            } else if (item.getType() == 4
                    || item.getType() == 5) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FILTER", 2);
                ((MainActivity)getActivity()).menuController.navigate("DEVICES", bundle, false);
            } else if (item.getType() == 8
                    || item.getType() == 9) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FILTER", 5);
                ((MainActivity)getActivity()).menuController.navigate("DEVICES", bundle, false);
            } else if (item.getType() == 6 || item.getType() == 7) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FILTER", 4);
                ((MainActivity)getActivity()).menuController.navigate("DEVICES", bundle, false);
            } else if (item.getType() == 10 || item.getType() == 11 || item.getType() == 12) {
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_FILTER", 3);
                ((MainActivity)getActivity()).menuController.navigate("DEVICES", bundle, false);
            }
        };

        // Bound to the view lifecycle, so this observer and the ones added inside it stop when the
        // view is destroyed.
        dashboardViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Loading) {
                loaderView.showLoader();
            } else if (status == HomeHub.Status.Ready) {
                loaderView.hideLoader();

                // The first room in the list is dropped before display. For example, rooms [A, B,
                // C] show as [B, C], and a hub with only one room leaves the section untouched.
                List<Room> rooms = dashboardViewModel.homeHub.getRooms();
                rooms.remove(0);
                // This code never hides the room section; it only makes it visible when rooms
                // remain. The scene and accessory sections below follow the same rule.
                if (rooms.size() > 0) {
                    lFavoriteRooms.setVisibility(View.VISIBLE);
                    roomAdapter.rooms = rooms;
                    roomAdapter.notifyDataSetChanged();
                }

                // Only favorite scenes are kept. When the hub's scene list is null, the result is
                // empty and the scene section stays as it was.
                ArrayList<Scene> scenes = new ArrayList<>();
                if (dashboardViewModel.homeHub.scenes != null) {
                    for (Scene scene : dashboardViewModel.homeHub.scenes) {
                        if (scene.isFavorite()) {
                            scenes.add(scene);
                        }
                    }
                }
                if (scenes.size() > 0) {
                    lFavoriteScenes.setVisibility(View.VISIBLE);
                    scenesAdapter.scenes = scenes;
                    scenesAdapter.notifyDataSetChanged();
                }

                // Receives the hub's favorite accessories and shows them only when the list is not
                // empty.
                HomeHub.QueryListener<List<HCAccessory>> accessoriesListener = accessories -> {
                    if (accessories.size() > 0) {
                        lFavoriteAccessories.setVisibility(View.VISIBLE);
                        accessoriesAdapter.accessories = accessories;
                        accessoriesAdapter.notifyDataSetChanged();
                    }
                };
                HomeHub homeHub = dashboardViewModel.homeHub;
                // Posts the favorite query to the hub's worker thread handler rather than running
                // it here.
                homeHub.workerThreadHandler.post(() -> homeHub.queryFavoriteAccessories(accessoriesListener));

                // Whenever the hub becomes Ready, the security panel is shown, whatever its
                // content.
                lSecurityPanel.setVisibility(View.VISIBLE);

                // First asks the view model for weather, then observes the result. A null value
                // leaves the last shown temperature and icon in place.
                dashboardViewModel.getWeatherData();
                dashboardViewModel.weatherDataMediatorLiveData.observe(getViewLifecycleOwner(), weatherData -> {
                    if (weatherData != null) {
                        ctvWeather.setText(weatherData.getTemperature());
                        // Glide is tied to this fragment, so the image load follows the fragment's
                        // lifecycle.
                        Glide.with(this)
                                .load(weatherData.getImage())
                                .into(civWeather);
                    }
                });

                dashboardViewModel.deviceManager.selectedDevice.observe(getViewLifecycleOwner(), device -> {
                    ctvDeviceName.setText(device.getName());
                    ctvLocationAndTime.setText(device.getLocation());
                });

                // A null overview list is replaced with an empty one, which gives the grid an item
                // count of zero.
                dashboardViewModel.overviewBuilder.overviewLiveData.observe(getViewLifecycleOwner(), items -> {
                    overviewAdapter.overviewItems = items;
                    if (items == null) {
                        overviewAdapter.overviewItems = new ArrayList<>(0);
                    }
                    overviewAdapter.notifyDataSetChanged();
                });

                // Marks selected only the mode item whose mode equals the hub's current security
                // mode, and clears all others. The value is unboxed to an int before the
                // comparison.
                dashboardViewModel.homeHub.homeHubLiveDataSecurityMode.observe(getViewLifecycleOwner(), integer -> {
                    int selectedMode = integer;
                    for (DashboardSecurityAdapter.ModeItem modeItem : securityAdapter.modes) {
                        modeItem.selected = modeItem.mode == selectedMode;
                    }
                    securityAdapter.notifyDataSetChanged();
                });
            } else {
                // On any status other than Loading or Ready, the loader is hidden and the device,
                // security mode and overview observers are detached; the next Ready adds them
                // again.
                loaderView.hideLoader();
                dashboardViewModel.deviceManager.selectedDevice.removeObservers(getViewLifecycleOwner());
                dashboardViewModel.homeHub.homeHubLiveDataSecurityMode.removeObservers(getViewLifecycleOwner());
                dashboardViewModel.overviewBuilder.overviewLiveData.removeObservers(getViewLifecycleOwner());
            }
        });
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {

    }
}
