/*
 * Shows a list of alarm sensors in a RecyclerView, one row per HCAccessorySensor. Callers fill the
 * public list and notify the adapter. Each row is inflated once in onCreateViewHolder and refilled
 * in onBindViewHolder with the sensor's name, its armed and tripped text, a tripped-dependent icon
 * and a red or white tripped color.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySensor;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class SensorAdapter extends RecyclerView.Adapter {

    public List<HCAccessorySensor> list;
    public LayoutInflater inflater;

    /**
     * The list starts empty, so getItemCount returns 0 until a caller adds sensors to the public
     * list.
     */
    public SensorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.list = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        // Logs the calling thread's name on every count query, which shows whether the list is
        // being read off the main thread.
        Log.i("SENSOR_ADAPTER", Thread.currentThread().getName());
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot gives the row the parent's layout params without adding
        // it, since RecyclerView adds rows itself.
        View view = inflater.inflate(R.layout.row_sensor, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is the only place rows are made and it always
        // returns this ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        HCAccessorySensor model = list.get(position);
        holder.ctvSensorName.setText(model.getName());
        holder.ctvArmStatus.setText(model.isArmed() ? holder.itemView.getContext().getString(R.string.armed) : holder.itemView.getContext().getString(R.string.disarmed));
        holder.ctvTrippedStatus.setText(model.isTripped() ? holder.itemView.getContext().getString(R.string.tripped) : holder.itemView.getContext().getString(R.string.untripped));

        // Icon drawable is named "<icon>_on" or "<icon>_off" depending on the tripped state
        ImageResourceHelper.setImageFromResource(holder.itemView, holder.itemView.getResources(), model.getIcon() + "_" + (model.isTripped() ? "on" : "off"), "drawable", holder.civSensor);

        // Tripped sensors get red status text and untripped ones white, matching the "_on"/"_off"
        // icon choice just above.
        holder.ctvTrippedStatus.setTextColor(holder.itemView.getResources().getColor(model.isTripped() ? R.color.colorRed : R.color.colorWhite));
    }

    /**
     * Its four view fields are filled by SensorAdapter$ViewHolder_ViewBinding, which finds them by
     * the same ids as the annotations.
     */
    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {

        @BindView(R.id.ctv_sensor_name)
        public CoreTextView ctvSensorName;
        @BindView(R.id.ctv_arm_status)
        public CoreTextView ctvArmStatus;
        @BindView(R.id.ctv_tripped_status)
        public CoreTextView ctvTrippedStatus;
        @BindView(R.id.civ_sensor)
        public CoreImageView civSensor;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
