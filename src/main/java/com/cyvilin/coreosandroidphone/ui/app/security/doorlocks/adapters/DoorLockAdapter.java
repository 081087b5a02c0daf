/*
 * Shows a mixed list of door locks and other items, used as headers, in a grid. getItemViewType
 * marks locks as type 1 and everything else as type 0, and onCreateViewHolder inflates the
 * matching row. onBindViewHolder fills lock rows with name, room and a power-dependent icon, and
 * header rows with the item's text. Callers fill the public list field directly.
 * DoorLockSpanSizeLookup and DoorLockItemDecoration index the same list by position, so all three
 * must see the same contents.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;

public class DoorLockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public HomeHub homeHub;
    public ArrayList<HCAccessoryDoorLock> doorLocks;
    public ArrayList<Object> list;
    public LayoutInflater inflater;
    /**
     * Read only when a holder is created, so set it before rows are built; holders made earlier
     * keep the listener they got, even null.
     */
    public ItemClickListener<HCAccessoryDoorLock> itemClickListener;


    public DoorLockAdapter(Context context, HomeHub homeHub) {
        this.inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
        this.context = context;
        this.homeHub = homeHub;
        doorLocks = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 1 comes from getItemViewType and means a lock row; any other type gets the header
        // layout.
        if (viewType == 1){
            view = inflater.inflate(R.layout.row_door_lock, parent, false);}
        else {
            view = inflater.inflate(R.layout.row_door_lock_header, parent, false);
        }
        // Both row types share one holder class; header rows only use its room text view.
        return new ViewHolder(view, homeHub, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Positions index list directly, so list must match what the RecyclerView was last
        // notified of.
        Object item = list.get(position);
        if (item instanceof HCAccessoryDoorLock) {
            HCAccessoryDoorLock dl = (HCAccessoryDoorLock) item;
            holder.ctvDoorLockName.setText(dl.getName());
            Room room = holder.homeHub.getRoomById(dl.getRoom());
            // A room id that matches no room clears the room text.
            if (room != null) {
                holder.ctvDoorLockRoom.setText(room.getName());
            } else {
                holder.ctvDoorLockRoom.setText("");
            }

            // icon drawable name depends on the lock's power state
            Resources resources = holder.itemView.getContext().getResources();
            // For example, icon "lock" with power on gives drawable name "lock_on", and with power
            // off "lock_off".
            String iconName = dl.getIcon() + (dl.isPowerOn() ? "_on" : "_off");
            ImageResourceHelper.setImageFromResource(holder.itemView, resources, iconName, "drawable", holder.civDoorLock);

            // With no listener, lock rows get no click handler at all.
            if (holder.itemClickListener != null) {
                holder.itemView.setOnClickListener(__ -> holder.onItemClick(item, __));
            }
        } else {
            // Header rows show the item's toString in the room text view and have any click
            // handler removed.
            holder.ctvDoorLockRoom.setText(item.toString());
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same instanceof test is repeated in DoorLockSpanSizeLookup and
        // DoorLockItemDecoration, and all three must agree.
        if (list.get(position) instanceof HCAccessoryDoorLock){
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Carries the HomeHub for room lookups and the click listener it was created with.
     */
    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        public HomeHub homeHub;
        public ItemClickListener<HCAccessoryDoorLock> itemClickListener;

        @BindView(R.id.ctv_door_lock_name) public CoreTextView ctvDoorLockName;
        @BindView(R.id.civ_door_lock)     public CoreImageView  civDoorLock;
        @BindView(R.id.ctv_door_lock_room)     public CoreTextView  ctvDoorLockRoom;

        public ViewHolder(View view, HomeHub homeHub, ItemClickListener<HCAccessoryDoorLock> itemClickListener) {
            super(view);
            this.homeHub = homeHub;
            this.itemClickListener = itemClickListener;
        }

        /**
         * The cast holds because only lock rows install a handler that calls this method.
         */
        public void onItemClick(Object item, View view) {
            itemClickListener.onItemClicked((HCAccessoryDoorLock) item);
        }
    }
}
