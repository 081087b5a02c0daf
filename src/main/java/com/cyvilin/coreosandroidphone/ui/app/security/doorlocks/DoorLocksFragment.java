/*
 * Shows the home's door locks in a two-column grid grouped under section headers. onCreate gets
 * the DoorLocksViewModel; onViewCreated binds the views, wires layout manager, span lookup,
 * decoration and adapter, then rebuilds the adapter's flat list every time the HomeHub status
 * turns Ready. The list mixes header strings and door lock items, and the span lookup and
 * decoration are given the same adapter. Tapping a lock opens SwitchFragment for its id.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters.DoorLockAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters.DoorLockItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters.DoorLockSpanSizeLookup;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.viewmodels.DoorLocksViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoorLocksFragment extends Hilt_DoorLocksFragment {

    @BindView(R.id.crv_door_locks)
    public CoreRecyclerView crvDoorLocks;
    public DoorLocksViewModel doorLocksViewModel;
    public DoorLockAdapter doorLockAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_door_locks;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the fragment's default factory, which Hilt_DoorLocksFragment overrides to prefer
        // Hilt's, so the ViewModel can receive injected dependencies.
        doorLocksViewModel = new ViewModelProvider(this).get(DoorLocksViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first: crvDoorLocks stays null until ButterKnife fills it.
        ButterKnife.bind(this, view);

        // componentContext is the Hilt-wrapped context set up during onAttach.
        GridLayoutManager layoutManager = new GridLayoutManager(componentContext, 2);
        layoutManager.setSpanSizeLookup(new DoorLockSpanSizeLookup(doorLockAdapter));
        crvDoorLocks.setLayoutManager(layoutManager);
        crvDoorLocks.setHasFixedSize(true);
        crvDoorLocks.addItemDecoration(new DoorLockItemDecoration(doorLockAdapter));
        crvDoorLocks.setAdapter(doorLockAdapter);
        doorLockAdapter.itemClickListener = doorLock -> SwitchFragment.show(getChildFragmentManager(), doorLock.getId());

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again on the next onViewCreated; any status other than Ready leaves
        // the list as it is.
        doorLocksViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Ready) {
                // Both lists are cleared before refilling, so a repeated Ready status doesn't
                // duplicate rows.
                doorLockAdapter.list.clear();
                doorLockAdapter.doorLocks.clear();
                // ArrayList's copy constructor takes a snapshot, so later changes to the hub's
                // list don't affect the loop below.
                ArrayList<HCAccessoryDoorLock> doorLocks = new ArrayList<>(doorLockAdapter.homeHub.doorLocks);
                doorLockAdapter.doorLocks.addAll(doorLocks);

                // Group the door locks into favorites and per-room sections
                HashMap<String, List<HCAccessory>> sections = new HashMap<>();
                for (HCAccessory doorLock : doorLocks) {
                    // Sections overlap: a favorite lock in a known room is added both under "fav"
                    // and under its room, so it shows twice, while a non-favorite lock whose room
                    // isn't found appears nowhere.
                    if (doorLock.isFavorite()) {
                        if (!sections.containsKey("fav")) {
                            sections.put("fav", new ArrayList<>());
                        }
                        sections.get("fav").add(doorLock);
                    }
                    Room room = doorLockAdapter.homeHub.getRoomById(doorLock.getRoom());
                    if (room != null) {
                        // Sections are keyed by room name, so two rooms with the same name merge
                        // into one section.
                        if (!sections.containsKey(room.getName())) {
                            sections.put(room.getName(), new ArrayList<>());
                        }
                        sections.get(room.getName()).add(doorLock);
                    }
                }

                // Favorites come first, followed by the room sections, each under its header
                if (sections.containsKey("fav")) {
                    doorLockAdapter.list.add(doorLockAdapter.context.getString(R.string.favorite_door_locks));
                    doorLockAdapter.list.addAll(sections.get("fav"));
                    // Removing "fav" keeps the room loop from adding those locks again under a raw
                    // "fav" header.
                    sections.remove("fav");
                }
                // Room sections come out in HashMap iteration order, which is neither sorted nor
                // the hub's order.
                for (String roomName : sections.keySet()) {
                    doorLockAdapter.list.add(roomName);
                    doorLockAdapter.list.addAll(sections.get(roomName));
                }
                // Notify the adapter that its data set changed
                doorLockAdapter.notifyDataSetChanged();
            }
        });
    }
}
