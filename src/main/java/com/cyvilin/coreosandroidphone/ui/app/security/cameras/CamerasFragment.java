/*
 * Shows the home's IP cameras in a two-column grid, grouped under section headers. Once the view
 * exists it wires the grid to cameraAdapter and opens a CameraFragment popup for a tapped camera.
 * It then watches HomeHub's status and, on each Ready, rebuilds the adapter's flat list of header
 * strings and camera items from homeHub.ipCameras.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.CameraFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters.CameraAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters.CameraAdapterItemDecoration;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters.CameraAdapterSpanSizeLookup;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.viewmodels.CamerasViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CamerasFragment extends Hilt_CamerasFragment {

    public CamerasViewModel camerasViewModel;
    public CameraAdapter cameraAdapter;
    @BindView(R.id.crv_cameras)
    public CoreRecyclerView crvCameras;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cameras;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) keeps the view model across configuration changes for this
        // fragment, and gets its factory from
        // Hilt_CamerasFragment.getDefaultViewModelProviderFactory.
        camerasViewModel = new ViewModelProvider(this).get(CamerasViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Two columns; the span size lookup and the item decoration both read cameraAdapter to lay
        // out each position.
        GridLayoutManager layoutManager = new GridLayoutManager(componentContext, 2);
        layoutManager.setSpanSizeLookup(new CameraAdapterSpanSizeLookup(cameraAdapter));

        crvCameras.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, so it skips re-measuring itself on updates.
        crvCameras.setHasFixedSize(true);
        crvCameras.addItemDecoration(new CameraAdapterItemDecoration(cameraAdapter));
        crvCameras.setAdapter(cameraAdapter);

        // A tap opens a CameraFragment dialog in the child fragment manager, passing the camera's
        // id under the key "id".
        cameraAdapter.itemClickListener = camera -> {
            FragmentManager fragmentManager = CamerasFragment.this.getChildFragmentManager();
            CameraFragment popupFragment = new CameraFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("id", camera.getId());
            popupFragment.setArguments(arguments);
            popupFragment.show(fragmentManager, "CameraPopup");
        };

        // Observing with the view's lifecycle owner drops the observer when the view is destroyed;
        // statuses other than Ready leave the list as it was.
        camerasViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Ready) {
                // Both lists are cleared first so that a second Ready event replaces the contents
                // instead of appending duplicates.
                cameraAdapter.list.clear();
                cameraAdapter.cameras.clear();
                List<HCAccessoryIPCamera> ipCameras = cameraAdapter.homeHub.ipCameras;
                cameraAdapter.cameras.addAll(ipCameras);

                // Group cameras under a favorites header and under their room names
                HashMap<String, List<HCAccessory>> groups = new HashMap<>();
                for (HCAccessory accessory : ipCameras) {
                    if (accessory.isFavorite()) {
                        if (!groups.containsKey("fav")) {
                            groups.put("fav", new ArrayList<>());
                        }
                        groups.get("fav").add(accessory);
                    }
                    // A camera whose room id finds no Room is grouped under an empty header
                    // string.
                    Room room = cameraAdapter.homeHub.getRoomById(accessory.getRoom());
                    String roomName = room != null ? room.getName() : "";
                    if (!groups.containsKey(roomName)) {
                        groups.put(roomName, new ArrayList<>());
                    }
                    groups.get(roomName).add(accessory);
                }
                // The favorites section is emitted first and then removed from the map so the room
                // loop below does not emit it again.
                if (groups.containsKey("fav")) {
                    cameraAdapter.list.add(cameraAdapter.context.getString(R.string.favorite_cameras));
                    cameraAdapter.list.addAll(groups.get("fav"));
                    groups.remove("fav");
                }
                // HashMap gives no fixed order, so the room sections may appear in any order; the
                // list from the example is [favorites label, A, "Kitchen", A, B, "", C] with the
                // room blocks in map order.
                for (String header : groups.keySet()) {
                    cameraAdapter.list.add(header);
                    cameraAdapter.list.addAll(groups.get(header));
                }
                // The whole list is rebuilt, so every row is rebound rather than diffed.
                cameraAdapter.notifyDataSetChanged();
            }
        });
    }
}
