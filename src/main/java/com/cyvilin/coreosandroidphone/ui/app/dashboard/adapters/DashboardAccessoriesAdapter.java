/*
 * Shows accessories as row_dashboard_wiget rows with the accessory name, the name of the room its
 * room id resolves to through HomeHub, and an icon from the accessory's icon value. The adapter
 * reads the public accessories list, which starts empty and is filled by its owner; nothing here
 * notifies the RecyclerView of changes. The click listener is copied into each ViewHolder at
 * creation, so setting itemClickListener later affects only holders created afterwards.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardAccessoriesAdapter extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    public List<HCAccessory> accessories;
    public ItemClickListener<HCAccessory> itemClickListener;

    public HomeHub homeHub;


    public DashboardAccessoriesAdapter(Context context, HomeHub homeHub) {
        this.homeHub = homeHub;
        layoutInflater = LayoutInflater.from(context);
        accessories = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        return accessories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        HCAccessory accessory = accessories.get(position);
        vh.ctvWidgetName.setText(accessory.getName());
        Room room = vh.homeHub.getRoomById(accessory.getRoom());
        // The room line shows the room name when the accessory's room id resolves to a room, and is
        // cleared otherwise.
        if (room != null) {
            vh.ctvWidgetDesc.setText(room.getName());
        } else {
            vh.ctvWidgetDesc.setText("");
        }
        // Appending an empty string turns the icon value into text for ImageResourceHelper with
        // the "drawable" resource type; unlike the scene adapter, no ".png" suffix is stripped.
        ImageResourceHelper.setImageFromResource(vh.itemView, vh.itemView.getContext().getResources(), accessory.getIcon()+"", "drawable", vh.civIcon);
        // The holder's own copy of the listener decides this; clearing it when null keeps a
        // recycled row from firing a listener set by an earlier bind.
        if (vh.itemClickListener != null) {
            vh.itemView.setOnClickListener(v -> vh.onItemClick(accessory, v));
        } else {
            vh.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_dashboard_wiget, parent, false);
        return new ViewHolder(view, homeHub, itemClickListener);
    }

    /**
     * BindView fields are filled by DashboardAccessoriesAdapter$ViewHolder_ViewBinding; homeHub is
     * kept here for the room lookup in onBindViewHolder.
     */
    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_icon)
        public CoreImageView civIcon;

        @BindView(R.id.ctv_widget_name)
        public CoreTextView ctvWidgetName;

        @BindView(R.id.ctv_widget_desc)
        public CoreTextView ctvWidgetDesc;

        public ItemClickListener<HCAccessory> itemClickListener;

        public HomeHub homeHub;

        public ViewHolder(@NonNull View itemView, HomeHub homeHub, ItemClickListener<HCAccessory> itemClickListener) {
            super(itemView);
            this.homeHub = homeHub;
            this.itemClickListener = itemClickListener;
        }

        public void onItemClick(HCAccessory accessory, View v) {
            // Only reached through the click listener that onBindViewHolder sets when
            // itemClickListener is non-null.
            itemClickListener.onItemClicked(accessory);
        }
    }
}
