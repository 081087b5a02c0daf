/*
 * Shows home scenes in a two-column grid, grouped under header rows. Each time the home hub
 * reports Ready, the observer rebuilds sceneAdapter's flat list as header strings, each followed
 * by its scenes. V3 hubs get a favorites section first and then one section per room name; other
 * hubs get one section with all scenes. View references are bound in onViewCreated and released in
 * onDestroyView.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.ui.app.scenes.adapters.SceneAdapter;
import com.cyvilin.coreosandroidphone.ui.app.scenes.viewmodels.SceneViewModel;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScenesFragment extends Hilt_ScenesFragment {

  /**
   * Never assigned in this class, yet it is dereferenced in onViewCreated, so it must be non-null
   * by then.
   */
  public SceneAdapter sceneAdapter;
  public SceneViewModel sceneViewModel;

  @BindView(R.id.crv_scenes) public CoreRecyclerView crvScenes;

  private Unbinder unbinder;

  @Override public int getLayoutRes() {
    return R.layout.fragment_scenes;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives configuration
    // changes.
    sceneViewModel = new ViewModelProvider(this).get(SceneViewModel.class);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    unbinder = ButterKnife.bind(this, view);

    // componentContext is the wrapper set on attach; the 2 fixes the grid at two columns.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(componentContext, 2);
    // The adapter's lookup decides how many of the two columns each row takes.
    gridLayoutManager.setSpanSizeLookup(sceneAdapter.spanSizeLookup);
    crvScenes.setLayoutManager(gridLayoutManager);
    crvScenes.setHasFixedSize(true);
    crvScenes.addItemDecoration(sceneAdapter.itemDecoration);
    crvScenes.setAdapter(sceneAdapter);

    // Observing with the view lifecycle stops delivery when the view is destroyed, and each new
    // view adds a fresh observer.
    sceneViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
      if (status == HomeHub.Status.Ready) {
        boolean isV3Device = sceneViewModel.homeHub.isV3Device();
        // Both lists are cleared first, so a repeated Ready status rebuilds the content instead of
        // appending to it.
        sceneAdapter.list.clear();
        sceneAdapter.scenes.clear();
        List<Scene> scenes = new ArrayList<Scene>(sceneAdapter.homeHub.scenes);
        sceneAdapter.scenes.addAll(scenes);

        // V3 devices group scenes by favorites and room name; older ones keep a single group
        HashMap<String, List<Scene>> groups = new HashMap<>();
        for (Scene scene : scenes) {
          List<Scene> group;
          if (isV3Device) {
            // A favorite scene is listed twice: in the favorites section and again under its room.
            if (scene.isFavorite()) {
              if (!groups.containsKey("fav")) {
                groups.put("fav", new ArrayList<>());
              }
              groups.get("fav").add(scene);
            }
            Room room = sceneAdapter.homeHub.getRoomById(scene.getRoomId());
            String roomName;
            if (room != null) {
              roomName = room.getName();
            } else {
              // Scenes whose room id finds no room are collected under an empty-string header.
              // Rooms that share a name merge into one section.
              roomName = "";
            }
            if (!groups.containsKey(roomName)) {
              groups.put(roomName, new ArrayList<>());
            }
            group = groups.get(roomName);
          } else {
            if (!groups.containsKey("scenes_v2")) {
              groups.put("scenes_v2", new ArrayList<>());
            }
            group = groups.get("scenes_v2");
          }
          group.add(scene);
        }

        // Example on V3: A (favorite, Kitchen), B (Kitchen), C (no room) gives the favorites
        // header, A, and then the sections "Kitchen", A, B and "", C.
        if (isV3Device) {
          if (groups.containsKey("fav")) {
            sceneAdapter.list.add(sceneAdapter.context.getString(R.string.favorite_scenes));
            sceneAdapter.list.addAll(groups.get("fav"));
            groups.remove("fav");
          }
          // Room sections follow HashMap iteration order, not room name or id order.
          for (String key : groups.keySet()) {
            sceneAdapter.list.add(key);
            sceneAdapter.list.addAll(groups.get(key));
          }
        } else if (groups.containsKey("scenes_v2")) {
          sceneAdapter.list.add(sceneAdapter.context.getString(R.string.scenes));
          sceneAdapter.list.addAll(groups.get("scenes_v2"));
          groups.remove("scenes_v2");
        }
        sceneAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override public void onDestroyView() {
    if (crvScenes != null) {
      // The adapter is detached before unbinding so the RecyclerView drops its references to the
      // rows.
      crvScenes.setAdapter(null);
    }
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
    super.onDestroyView();
  }
}
