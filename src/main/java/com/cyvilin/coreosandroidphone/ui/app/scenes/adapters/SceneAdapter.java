/*
 * Shows a flat list that mixes Scene entries with other objects used as section headers, in a grid
 * where headers span two columns and scenes one. The span lookup, item decoration, view type,
 * binding and the holder's delayed icon restore all index the same list by adapter position.
 * Tapping a scene runs it through HomeHub, swaps its icon for an animated drawable, and restores
 * the icon two seconds later.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;

public class SceneAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Filled by callers, since it starts empty; any non-Scene entry is treated as a header and
     * shown through its toString.
     */
    public ArrayList<Object> list;
    public Context context;
    public HomeHub homeHub;
    public ArrayList<Scene> scenes;
    /**
     * Scenes take one span and anything else two, so in a two-column grid headers fill a row while
     * scenes pair up.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(final int position) {
            if (list.get(position) instanceof Scene) {
                return 1;
            }
            return 2;
        }
    };
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull final Rect rect, @NonNull final View view, @NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.State state) {
            final GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
            final int viewLayoutPosition = layoutParams.getViewLayoutPosition();
            final int spanIndex = layoutParams.getSpanIndex();
            // Only scene cells get offsets, and headers keep none; the left cell takes a 5 dp
            // right inset and the right cell a 5 dp left inset, giving a 10 dp gap between a pair.
            if (list.get(viewLayoutPosition) instanceof Scene) {
                if (spanIndex == 0) {
                    // At density 2.0 the 5 dp becomes 10 px.
                    rect.set(0, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, recyclerView.getContext().getResources().getDisplayMetrics()), 0);
                }
                else {
                    rect.set((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, recyclerView.getContext().getResources().getDisplayMetrics()), 0, 0, 0);
                }
            }
        }
    };


    public SceneAdapter(Context context, HomeHub homeHub) {
        this.inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
        this.context = context;
        this.homeHub = homeHub;
        this.scenes = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Type 1 comes from getItemViewType for Scene entries; every other type inflates the
        // header layout.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.row_scene, parent, false);
        } else {
            view = inflater.inflate(R.layout.row_scene_header, parent, false);
        }
        // Both layouts use the same holder class, so the header row's text goes into the view
        // bound as ctvSceneRoom.
        return new ViewHolder(view, homeHub);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the span lookup and with onCreateViewHolder, which only treats type 1 as
        // a scene row.
        if (list.get(position) instanceof Scene) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds this ViewHolder type.
        ViewHolder sceneHolder = (ViewHolder) holder;
        Object o = list.get(position);

        if (o instanceof Scene) {

            Scene scene = (Scene) o;

            sceneHolder.ctvSceneName.setText(scene.getName());

            Room room = sceneHolder.homeHub.getRoomById(scene.getRoomId());
            if (room != null) {
                sceneHolder.ctvSceneRoom.setText(room.getName());
            } else {
                // Holders are recycled, so the room text is cleared here; otherwise a previous
                // scene's room name would stay visible.
                sceneHolder.ctvSceneRoom.setText("");
            }

            // The stored icon is a file name; for example "lamp.png" becomes "lamp", which is
            // looked up as a drawable resource.
            ImageResourceHelper.setImageFromResource(sceneHolder.itemView, sceneHolder.itemView.getContext().getResources(),
                    scene.getIcon().replace(".png", ""), "drawable", sceneHolder.civScene);


            sceneHolder.itemView.setOnClickListener(view -> sceneHolder.onSceneClick(o, view));

        } else {
            sceneHolder.ctvSceneRoom.setText(o.toString());
            // Removes any listener left from a scene bound earlier, so tapping a header does not
            // run a scene.
            sceneHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends CoreRecyclerView.CoreViewHolder {

        @BindView(R.id.civ_scene)
        public CoreImageView civScene;

        @BindView(R.id.ctv_scene_name)
        public CoreTextView ctvSceneName;

        @BindView(R.id.ctv_scene_room)
        public CoreTextView ctvSceneRoom;

        // Restores the scene icon once the run animation has been shown
        public Runnable mRunnable = () -> {
            // Reads the holder's current position at run time, so if the row was rebound meanwhile
            // it restores that item's icon; a removed row gives NO_POSITION and is skipped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Object obj = list.get(position);
            if (obj instanceof Scene) {
                ImageResourceHelper.setImageFromResource(itemView, itemView.getContext().getResources(),
                        ((Scene) obj).getIcon().replace(".png", ""), "drawable", civScene);
            }
        };

        /**
         * Created on the thread that builds the holder, which is the one running
         * onCreateViewHolder, so the restore runs there too.
         */
        public Handler mHandler = new Handler();

        public HomeHub homeHub;

        public ViewHolder(View itemView, HomeHub homeHub) {

            super(itemView);
            this.homeHub = homeHub;
        }

        public void onSceneClick(Object o, View view) {

            // Only reached from the Scene branch of onBindViewHolder, so the cast holds.
            homeHub.runScene((Scene) o);

            AnimatedVectorDrawable avd = (AnimatedVectorDrawable)
                    itemView.getContext().getResources().getDrawable(R.drawable.avd_anim);
            // Mutating gives this row its own drawable state, so animating it does not affect
            // other users of the same resource.
            avd.mutate();
            civScene.setImageDrawable(avd);
            avd.start();

            // Dropping the pending restore first makes repeated taps restart the wait; a tap at 0
            // ms and another at 1500 ms restore the icon at 3500 ms.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, 2000);
        }
    }
}
