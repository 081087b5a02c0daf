/*
 * Shows a request's concierge messages as chat bubbles in a RecyclerView. Each row is inflated
 * from one layout, and ButterKnife fills the ViewHolder's fields. While binding a row, the adapter
 * compares the message sender with the HomeHub's selected device to choose the bubble's side and
 * background. It then rewrites the UTC creation timestamp in the device's local time.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.coresmarthome.coreprime.phone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill or replace this list, and getItemCount reads its size directly.
     */
    public List<Concierge.Message> mItemList = new ArrayList<>();
    /**
     * Only selectedDevice is read, to decide which messages count as sent from this phone.
     */
    public HomeHub homeHub;

    public MessageListAdapter(HomeHub homeHub){
        this.homeHub = homeHub;
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_concierge_message, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        MessageListAdapter.ViewHolder vHolder = (MessageListAdapter.ViewHolder) holder;

        Concierge.Message message = mItemList.get(position);

        vHolder.mMessageView.setText(message.getMessage());

        // The cast requires the message layout's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vHolder.mMessageLayout.getLayoutParams();

        // Messages sent from the selected device are aligned right, all others left
        if(message.getFrom() != null && message.getFrom().getDevice().equals(homeHub.selectedDevice.getDeviceId())) {
            // Recycled rows keep their old rules, so the opposite alignment is removed first.
            // Otherwise one view could carry both left and right alignment at once.
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            vHolder.mMessageLayout.setBackgroundResource(R.drawable.row_concierge_background_blue);
        }
        else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            vHolder.mMessageLayout.setBackgroundResource(R.drawable.row_concierge_background);
        }
        // Setting the params again applies the changed rules to the view.
        vHolder.mMessageLayout.setLayoutParams(params);
        try {


            // 'Z' is matched as a literal, so parsing is set to UTC. Formatting uses the device
            // zone, so the UTC time is shown shifted to local time.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // For example, a time part of T10:30:00.000Z shows as 12:30 on a device set to UTC+2.
            sd.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = sd.parse(message.getCreatedAt());
            // No zone is set on this formatter, so it uses the device's default zone.
            SimpleDateFormat conv_time = new SimpleDateFormat("dd.MM.yyyy HH:mm");
            String date = conv_time.format(d);
            vHolder.mDateView.setText(date);
        }
        catch (Exception ex)  {
            // A timestamp that does not match the pattern, including one without milliseconds, is
            // shown unchanged.
            vHolder.mDateView.setText(message.getCreatedAt());

        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_view)
        public AppCompatTextView mMessageView;
        @BindView(R.id.date_view)
        public AppCompatTextView mDateView;
        @BindView(R.id.message_layout)
        public LinearLayout mMessageLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding fills the @BindView fields, so they are set once this constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
