/*
 * Shows announcements in a RecyclerView, one row per entry in the public item list. Callers fill
 * that list themselves, and the adapter never calls a notify method on its own. Each row shows an
 * unread badge, the sender's name and avatar, the title, and a creation date reformatted from a
 * UTC timestamp. A row tap passes the announcement at the tapped position to the shared listener
 * field.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Announcement List Adapter
 */

@SuppressWarnings("ConstantConditions")
public class AnnouncementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(Concierge.Announcement item);
    }

    /**
     * Read on every tap rather than captured when the holder is created, so it can be set or
     * replaced at any time. While it is null, taps do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    // Item ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.badge_view)
        public View mBadgeView;

        @BindView(R.id.icon_view)
        public AppCompatImageView mIconView;

        @BindView(R.id.from_view)
        public AppCompatTextView mFromView;

        @BindView(R.id.title_view)
        public AppCompatTextView mTitleView;

        @BindView(R.id.date_view)
        public AppCompatTextView mDateView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // View item onClick
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // The position is looked up at tap time because rows are reused. NO_POSITION,
                    // which appears during a pending layout change, skips the callback instead of
                    // reading the list at -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(mItemList.get(position));
                    }
                }
            });

        }
    }

    // List Items
    public List<Concierge.Announcement> mItemList = new ArrayList<>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets its layout parameters, but not attached,
        // because RecyclerView attaches the row itself.
        @SuppressLint("InflateParams")
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_announcement, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Only one view type is ever created, so every holder reaching here came from
        // onCreateViewHolder and the cast holds.
        final ViewHolder holder = (ViewHolder) viewHolder;

        Concierge.Announcement item = mItemList.get(position);

        // Show notification badge
        holder.mBadgeView.setVisibility(item.getRead() ? View.INVISIBLE : View.VISIBLE);

        Log.i("CONCIERGE", item.getTitle());

        // Sender profile
        if (item.getFrom() != null) {
            Concierge.Profile profile = item.getFrom();

            // Name
            holder.mFromView.setText(profile.getName());

            // Profile image
            Glide.with(holder.itemView.getContext())
                    .load(profile.getAvatar())
                    .into(holder.mIconView);
        } else {
            // Rows are recycled. Without clearing the name and cancelling the image load, a row
            // with no sender would keep the previous sender's name and avatar.
            holder.mFromView.setText(null);
            Glide.with(holder.itemView.getContext()).clear(holder.mIconView);
        }

        // Title
        holder.mTitleView.setText(item.getTitle());

        // Created
        try {
            // The trailing Z is matched as a literal, so the timestamp is read as UTC and shown in
            // the device's zone. The output keeps only the day, month and year, in that order.
            final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
            // The output uses the device's default zone. A time of 22:30 UTC is therefore shown as
            // the following day on a device two hours ahead of UTC.
            Date date = inputFormat.parse(item.getCreatedAt());
            holder.mDateView.setText(outputFormat.format(date));
        }
        catch (Exception e) {
            // Any parse failure falls back to the raw string. Examples are a timestamp without the
            // millisecond part, or a null timestamp.
            holder.mDateView.setText(item.getCreatedAt());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
