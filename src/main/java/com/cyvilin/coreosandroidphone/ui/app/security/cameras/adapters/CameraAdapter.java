/*
 * Feeds a two-type RecyclerView from one flat list in which HCAccessoryIPCamera items and any
 * other objects, shown as headers, are interleaved. getItemViewType picks the row layout, and
 * onBindViewHolder fills camera rows with name, room name and icon, and header rows with the
 * item's text. Room names come from the HomeHub passed to the constructor, which each ViewHolder
 * also keeps. The list is filled from outside, and the span lookup and item decoration index it by
 * position, so all three must see the same contents.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.cameras.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;

public class CameraAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Mixed rows: any element that isn't an HCAccessoryIPCamera is treated as a header and shown
     * with its toString().
     */
    public ArrayList<Object> list;
    public Context context;
    public HomeHub homeHub;
    public ArrayList<HCAccessoryIPCamera> cameras;
    /**
     * Copied into each ViewHolder when the holder is created, so it must be set before rows are
     * made; assigning it later doesn't reach holders that already exist.
     */
    public ItemClickListener<HCAccessoryIPCamera> itemClickListener;

    public CameraAdapter(Context context, HomeHub homeHub) {
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        this.context = context;
        this.homeHub = homeHub;
        cameras = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 gets the camera row layout and any other value the header layout; both are
        // wrapped in the same ViewHolder type.
        View view = viewType == 1 ? inflater.inflate(R.layout.row_camera, parent, false) : inflater.inflate(R.layout.row_camera_header, parent, false);
        return new ViewHolder(view, homeHub, itemClickListener);
    }

    // 1 for camera rows, 0 for section headers
    @Override
    public int getItemViewType(int position) {
        return list.get(position) instanceof HCAccessoryIPCamera ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Object item = list.get(position);
        if (item instanceof HCAccessoryIPCamera) {
            HCAccessory accessory = (HCAccessoryIPCamera) item;
            viewHolder.ctvCameraName.setText(accessory.getName());

            // When no room matches, ctvCameraRoom is cleared.
            Room room = viewHolder.homeHub.getRoomById(accessory.getRoom());
            if (room != null) {
                viewHolder.ctvCameraRoom.setText(room.getName());
            } else {
                viewHolder.ctvCameraRoom.setText("");
            }
            // The icon is a drawable name resolved at runtime in the app's own package, so the
            // accessory's icon string must match a drawable resource name.
            viewHolder.civCamera.setImageResource(
                    viewHolder.itemView.getContext().getResources().getIdentifier(accessory.getIcon(), "drawable", viewHolder.itemView.getContext().getPackageName()));
            if (viewHolder.itemClickListener !=  null) {
                // The lambda captures the item bound now, so after a recycled holder is rebound, a
                // click reports the camera it currently shows.
                viewHolder.itemView.setOnClickListener(view -> viewHolder.onItemClick(item, view));
            }
        } else {
            // Header rows reuse the room text view for the section title.
            viewHolder.ctvCameraRoom.setText(item.toString());

            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_camera)
        public CoreImageView civCamera;
        @BindView(R.id.ctv_camera_name)
        public CoreTextView ctvCameraName;
        @BindView(R.id.ctv_camera_room)
        public CoreTextView ctvCameraRoom;

        public HomeHub homeHub;
        public ItemClickListener<HCAccessoryIPCamera> itemClickListener;

        public ViewHolder(@NonNull View itemView, HomeHub homeHub, ItemClickListener<HCAccessoryIPCamera> itemClickListener) {
            super(itemView);
            this.homeHub = homeHub;
            this.itemClickListener = itemClickListener;
        }

        /**
         * The cast holds because this is only wired up for camera items in onBindViewHolder.
         */
        public void onItemClick(Object item, View view) {
            itemClickListener.onItemClicked((HCAccessoryIPCamera)item);
        }
    }
}
