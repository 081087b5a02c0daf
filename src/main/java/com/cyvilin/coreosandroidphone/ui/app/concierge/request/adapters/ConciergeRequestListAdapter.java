/*
 * Shows concierge requests in a RecyclerView, one row each, with an unread badge, status icon,
 * status label, title, localized type and creation date. Row taps go to the listener with the
 * tapped Request. setItemList replaces the whole list, and the list is read by position both when
 * a row is bound and when a click arrives.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.request.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Concierge Request List Adapter
 */

@SuppressWarnings("ConstantConditions")
public class ConciergeRequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, and clicks then do nothing.
     */
    public ItemClickListener<Concierge.Request> mOnItemClickListener;

    // Item ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.badge_view)
        public View mBadgeView;

        @Nullable
        @BindView(R.id.icon_view)
        public AppCompatImageView mIconView;

        @BindView(R.id.title_view)
        public AppCompatTextView mTitleView;

        @BindView(R.id.type_view)
        public AppCompatTextView mTypeView;

        @BindView(R.id.date_view)
        public AppCompatTextView mDateView;

        @BindView(R.id.ctv_scene_room)
        public CoreTextView ctvSceneRoom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // View item onClick
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // The Request is looked up when the click happens, using the holder's current
                    // adapter position, and not captured at bind time.
                    mOnItemClickListener.onItemClicked(mItemList.get(getAdapterPosition()));
                }
            });
        }
    }

    // List Items
    public List<Concierge.Request> mItemList = new ArrayList<>();

    public ConciergeRequestListAdapter(ItemClickListener<Concierge.Request> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference and the whole list is refreshed.
     */
    public void setItemList(List<Concierge.Request> itemList) {
        // No copy is made: later changes to the caller's list reach the rows only after another
        // notify call.
        mItemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Title of a request type: the entry of request_type_titles at the index of the type in
     * request_type_values, or the type itself when it is not listed.
     */
    public static String getRequestTypeTitle(Context context, String type) {
        String[] values = context.getResources().getStringArray(R.array.request_type_values);
        String[] titles = context.getResources().getStringArray(R.array.request_type_titles);
        // indexOf uses equals, so the match is exact and case-sensitive. If the type equals
        // values[2], titles[2] is shown.
        int index = Arrays.asList(values).indexOf(type);
        // The bounds check covers arrays of different lengths. A type found at index 5 with only 4
        // titles falls back to showing the raw type, as does an unlisted or null type.
        return index >= 0 && index < titles.length ? titles[index] : type;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_concierge_request, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        Context context = holder.itemView.getContext();

        Concierge.Request item = mItemList.get(position);

        // Show notification badge
        holder.mBadgeView.setVisibility(item.getRead() ? View.INVISIBLE : View.VISIBLE);

        // Status icon
        if (holder.mIconView != null) {
            // Only the exact lowercase "pending" gets the clock. Unlike the label below, any other
            // status, including null, gets the check.
            holder.mIconView.setImageResource("pending".equals(item.getStatus()) ? R.drawable.clock : R.drawable.check);
        }

        // Title and type
        holder.mTitleView.setText(item.getTitle());
        holder.mTypeView.setText(getRequestTypeTitle(context, item.getType()));

        // Status
        String status = item.getStatus() == null ? "" : item.getStatus();
        // Null was turned into "" above, so these calls cannot fail. An unknown status clears the
        // label, which matters because a recycled holder would otherwise keep the previous row's
        // text.
        if (status.equalsIgnoreCase("pending"))
            holder.ctvSceneRoom.setText(context.getString(R.string.type_request_live));
        else if (status.equalsIgnoreCase("completed"))
            holder.ctvSceneRoom.setText(context.getString(R.string.type_request_complete));
        else if (status.equalsIgnoreCase("canceled"))
            holder.ctvSceneRoom.setText(context.getString(R.string.type_request_canceled));
        else
            holder.ctvSceneRoom.setText("");

        // Created
        try {
            // The quoted 'Z' is matched as a literal letter and carries no zone, so UTC is set
            // explicitly on the next line. New formatters are built on each bind.
            final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Output uses the device's default time zone, so an instant at 23:30 UTC shows as the
            // following day on a device at UTC+2.
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
            Date date = inputFormat.parse(item.getCreatedAt());
            holder.mDateView.setText(outputFormat.format(date));
        }
        catch (Exception e) {
            // Any failure, such as a null createdAt or a string in another format, falls back to
            // the raw text, and a null shows as empty.
            holder.mDateView.setText(item.getCreatedAt());
        }
    }

    @Override
    public int getItemCount() {
        // The adapter reports exactly as many rows as the current list holds, so a list replaced
        // without setItemList is not reflected until notified.
        return mItemList.size();
    }
}
