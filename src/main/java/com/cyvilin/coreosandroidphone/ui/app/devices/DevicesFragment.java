/*
 * Room pager screen. Once the hub reports Ready, it fills a ViewPager2 through RoomsAdapter,
 * labels the activity's page indicator with room names, and lets a tap on the indicator open a
 * room picker. A RoomId argument chooses the starting page once and is then removed. The
 * activity's filter row and indicator are shown only between onResume and onPause, and
 * onDestroyView detaches the indicator from this pager.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.ui.app.devices.adapters.RoomsAdapter;
import com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesViewModel;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class DevicesFragment extends Hilt_DevicesFragment {

    @BindView(R.id.vp_room)
    public ViewPager2 vpRoom;
    @BindView(R.id.clv_loader)
    public CoreLoaderView coreLoaderView;
    public DevicesViewModel devicesViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_devices;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, unlike the activity-scoped view model of the room pages.
        devicesViewModel = new ViewModelProvider(this).get(DevicesViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        devicesViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Loading) {
                coreLoaderView.showLoader();
            } else {
                coreLoaderView.hideLoader();
                if (status == HomeHub.Status.Ready) {
                    // Each Ready status replaces the pager's adapter, rebuilding every page; the
                    // adapter also receives this fragment's arguments.
                    RoomsAdapter adapter = new RoomsAdapter(this);
                    adapter.bundle = getArguments();
                    vpRoom.setAdapter(adapter);
                    if (getActivity() instanceof MainActivity) {
                        ArrayList<String> roomNames = new ArrayList<>();
                        // Labels come from homeHub.getRooms while pages come from
                        // devicesViewModel.getRooms, so both lists must share one order for each
                        // label to match its page.
                        for (Room room : (List<Room>) devicesViewModel.homeHub.getRooms()) {
                            roomNames.add(room.getName());
                        }
                        ((MainActivity) getActivity()).viewPagerIndicator.setViewPager2(vpRoom, roomNames);
                        ((MainActivity) getActivity()).viewPagerIndicator.setOnClickListener(v -> {
                            // With no rooms a tap does nothing, which also keeps
                            // get(getCurrentItem()) off an empty list.
                            if (devicesViewModel.getRooms() == null || devicesViewModel.getRooms().isEmpty()) {
                                return;
                            }
                            // The current page's room is preselected, and the chosen room's index
                            // selects its page without animation.
                            SelectionDialogFragment.show(getChildFragmentManager(), devicesViewModel.getRooms(), getString(R.string.choose_room), devicesViewModel.getRooms().get(vpRoom.getCurrentItem()), selectedObj -> {
                                vpRoom.setCurrentItem(devicesViewModel.getRooms().indexOf(selectedObj), false);
                            });
                        });
                    }
                    adapter.rooms = devicesViewModel.getRooms();
                    // A null list becomes an empty one, so the adapter never sees null.
                    if (adapter.rooms == null) {
                        adapter.rooms = new ArrayList<>(1);
                    }
                    adapter.notifyDataSetChanged();

                    if (getArguments() != null && getArguments().containsKey("RoomId")) {
                        // Maps the id to a Room through roomsById, then to its index: if RoomId 12
                        // is the third room, page 2 opens. Removing the argument stops later Ready
                        // statuses from jumping back.
                        vpRoom.setCurrentItem(devicesViewModel.getRooms().indexOf((Room) devicesViewModel.homeHub.roomsById.get(getArguments().getInt("RoomId"))), false);
                        getArguments().remove("RoomId");
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).rFilter.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).viewPagerIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).rFilter.setVisibility(View.GONE);
            ((MainActivity) getActivity()).viewPagerIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the pager and click listener so the activity's indicator stops pointing at this
        // destroyed view.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).viewPagerIndicator.setViewPager2(null, null);
            ((MainActivity) getActivity()).viewPagerIndicator.setOnClickListener(null);
        }
    }
}
