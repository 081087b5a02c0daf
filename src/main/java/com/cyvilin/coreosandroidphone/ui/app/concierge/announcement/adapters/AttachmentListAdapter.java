/*
 * Lists attachment filenames in a RecyclerView, using a list and a click listener given at
 * construction. Only the filename is bound to each row, and the icon keeps whatever the inflated
 * layout gives it. A tap hands the attachment at the row's current adapter position to the
 * listener.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.announcement.adapters;

import android.annotation.SuppressLint;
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

import java.util.List;

/**
 * Attachment List Adapter
 */

@SuppressWarnings("ConstantConditions")
public class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(Concierge.Attachment item);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    public OnItemClickListener mOnItemClickListener;

    // Item ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_view)
        public AppCompatImageView mIconView;

        @BindView(R.id.filename_view)
        public AppCompatTextView mFilenameView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // View item onClick
            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows rows that were moved or reused.
                    mOnItemClickListener.onItemClick(mItemList.get(getAdapterPosition()));
                }
            });

        }
    }

    // List Items
    public List<Concierge.Attachment> mItemList;

    /**
     * The list is kept by reference, so later changes to it show up once the adapter is notified.
     * It must not be null, because getItemCount reads its size.
     */
    public AttachmentListAdapter(List<Concierge.Attachment> itemList, OnItemClickListener onItemClickListener) {
        mItemList = itemList;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams")
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_attachment, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        Concierge.Attachment item = mItemList.get(position);

        // Filename
        holder.mFilenameView.setText(item.getFilename());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
