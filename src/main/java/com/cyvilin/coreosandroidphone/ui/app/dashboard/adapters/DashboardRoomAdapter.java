/*
 * Shows rooms as row_dashboard_wiget rows with a name and an icon, and reports a tapped room
 * through an ItemClickListener. The public rooms list starts empty and is filled by its owner. The
 * listener is copied into each ViewHolder at creation, so a listener set later reaches only
 * holders created afterwards.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardRoomAdapter extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    public List<Room> rooms;
    public ItemClickListener<Room> itemClickListener;

    public DashboardRoomAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        rooms = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        Room room = rooms.get(position);
        vh.ctvWidgetName.setText(room.getName());

        // TextUtils.isEmpty is true for null as well as an empty string, so rooms without an icon
        // show ic_home1.
        if (TextUtils.isEmpty(room.getIcon())) {
            vh.civIcon.setImageResource(R.drawable.ic_home1);
        } else {
            // Every ".png" is removed and the rest is looked up as a drawable name in the app
            // package, e.g. "kitchen.png" becomes "kitchen"; getIdentifier returns 0 when no
            // drawable has that name.
            vh.civIcon.setImageResource(vh.itemView.getContext().getResources().getIdentifier(room.getIcon().replace(".png", ""), "drawable", vh.itemView.getContext().getPackageName()));
        }

        // Clearing the listener when none is set keeps a recycled row from firing one left by an
        // earlier bind.
        if (vh.itemClickListener != null) {
            vh.itemView.setOnClickListener(v -> vh.onItemClick(room, v));
        } else {
            vh.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_dashboard_wiget, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_icon)
        public CoreImageView civIcon;

        @BindView(R.id.ctv_widget_name)
        public CoreTextView ctvWidgetName;

        public ItemClickListener<Room> itemClickListener;

        public ViewHolder(@NonNull View itemView, ItemClickListener<Room> itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
        }

        public void onItemClick(Room room, View v) {
            itemClickListener.onItemClicked(room);
        }
    }
}
