/*
 * Shows the call screen's actions as an icon button plus a title per row and forwards button taps
 * to the listener with the tapped action. The list is fixed at construction, and icons are
 * resolved by drawable name each time a row is bound.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.List;

/**
 * SIP action list on the call screen: one button with its title per action.
 */
public class SipActionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SipAction item);
    }

    public OnItemClickListener mOnItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.action_button)
        public ImageButton mActionButton;

        @BindView(R.id.action_title)
        public TextView mActionTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the button responds to taps, not the whole row. The action is read from the
            // list at the holder's current adapter position when the tap happens.
            mActionButton.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mItemList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The constructor's list is kept by reference with no setter, so changes made by the owner
     * appear only after it calls a notify method.
     */
    public List<SipAction> mItemList;

    public SipActionListAdapter(List<SipAction> itemList, OnItemClickListener onItemClickListener) {
        mItemList = itemList;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sip_action, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        SipAction item = mItemList.get(position);

        holder.mActionTitleView.setText(item.getName());
        // The icon string is looked up as a drawable name in the app's package. getIdentifier
        // returns 0 when no drawable has that name.
        ImageResourceHelper.setImageFromResource(holder.itemView, holder.itemView.getResources(),
                item.getIcon(), "drawable", holder.mActionButton);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
