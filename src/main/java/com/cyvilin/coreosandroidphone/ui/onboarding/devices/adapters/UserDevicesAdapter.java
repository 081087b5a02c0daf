/*
 * Shows a list of devices in a RecyclerView, marks the one equal to the DeviceManager's selected
 * device as connected, and passes row taps outward. Each ViewHolder gets the adapter itself as its
 * click listener. A tap goes from the row to ViewHolder.onDeviceClick, then to the adapter's
 * onItemClicked, then to whatever listener was placed in itemClickListener. The devices list
 * starts empty and is public, and the adapter sends no change notifications itself.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.WidgetHelper;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

public class UserDevicesAdapter extends RecyclerView.Adapter implements ItemClickListener<Device> {
    /**
     * Backs getItemCount and onBindViewHolder; adapter positions index straight into this list.
     */
    public List<Device> devices;

    public LayoutInflater layoutInflater;

    public DeviceManager deviceManager;

    /**
     * External receiver of row taps; it may stay null, and then taps are dropped in onItemClicked.
     */
    public ItemClickListener<Device> itemClickListener;

    public WidgetHelper widgetHelper;

    public UserDevicesAdapter(Context context, DeviceManager deviceManager,
                              WidgetHelper widgetHelper) {
        this.deviceManager = deviceManager;
        this.widgetHelper = widgetHelper;
        devices = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_device, parent, false);
        // Passing this makes the adapter the first stop for every tap on a row.
        return new ViewHolder(view, deviceManager, widgetHelper, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        Device device = devices.get(position);
        holder.ctvDeviceName.setText(device.getName());
        holder.ctvDeviceId.setText(device.getDeviceId());

        // Both branches set the selection state and the status text, because a recycled holder
        // still carries the previous row's state. For example, a row shown as connected that is
        // reused for an unselected device must have its status cleared to empty.
        if (device.equals(holder.deviceManager.selectedDevice.getValue())) {
            // The cast requires the root view of row_device to be a ViewGroup.
            holder.widgetHelper.setSelectedWithChildren((ViewGroup) holder.itemView, true);
            holder.ctvStatus.setText(R.string.connected);
        } else {
            holder.widgetHelper.setSelectedWithChildren((ViewGroup) holder.itemView, false);
            holder.ctvStatus.setText("");
        }

        // A new listener on each bind captures this position's device, so a recycled row never
        // reports the device it showed before.
        holder.itemView.setOnClickListener(v -> holder.onDeviceClick(device, v));
    }

    @Override
    public void onItemClicked(Device item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(item);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {

        @BindView(R.id.ctv_device_name)
        public CoreTextView ctvDeviceName;
        @BindView(R.id.ctv_device_id)
        public CoreTextView ctvDeviceId;
        @BindView(R.id.ctv_status)
        public CoreTextView ctvStatus;

        public ItemClickListener<Device> itemClickListener;
        public DeviceManager deviceManager;
        public WidgetHelper widgetHelper;


        public ViewHolder(View itemView, DeviceManager deviceManager,
                          WidgetHelper widgetHelper, ItemClickListener<Device> itemClickListener) {
            super(itemView);
            this.deviceManager = deviceManager;
            this.itemClickListener = itemClickListener;
            this.widgetHelper = widgetHelper;
        }

        public void onDeviceClick(Device device, View view) {
            itemClickListener.onItemClicked(device);
        }
    }

    /**
     * Fits Comparator<Device> by method reference. String.compareTo orders by char values, so it
     * is case-sensitive and "Zed" sorts before "apple". A null name on either side throws.
     */
    public static int compareByName(Device o1, Device o2) {
        return o1.getName().compareTo(o2.getName());
    }

}
