/*
 * Shows account statement entries in a RecyclerView, one row per entry with date, amount and
 * description. onCreateViewHolder inflates a row, and its holder binds the three text views
 * through ButterKnife; onBindViewHolder then copies the entry at the position into them. Callers
 * fill or replace the public mItemList and must notify the adapter themselves, since nothing here
 * signals a change.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AccountStatementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every getItemCount and onBindViewHolder call. It starts empty, so an adapter
     * attached before data arrives shows no rows.
     */
    public List<Concierge.AccountStatement> mItemList = new ArrayList<>();

    public AccountStatementListAdapter() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder type, whatever the
        // view type.
        ViewHolder holder = (ViewHolder) viewHolder;
        Concierge.AccountStatement item = mItemList.get(i);
        holder.mDateView.setText(item.getDate());
        // The text color is set by sign only when an amount is present. A null or empty amount
        // clears the amount view's text.
        if (!TextUtils.isEmpty(item.getAmount())) {
            holder.mAmountView.setText(item.getAmount());
            // Only a leading minus picks red: "-12.50" turns red, while "12.50" or "+12.50" turns
            // green.
            if (item.getAmount().startsWith("-")) {
                holder.mAmountView.setTextColor(Color.RED);
            } else {
                holder.mAmountView.setTextColor(Color.GREEN);
            }
        } else {
            holder.mAmountView.setText("");
        }
        holder.mDescriptionView.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so that the RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are applied.
        View mView = layoutInflater.inflate(R.layout.itemlist_account_statement, viewGroup, false);

        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_view)
        public AppCompatTextView mDateView;
        @BindView(R.id.amount_view)
        public AppCompatTextView mAmountView;
        @BindView(R.id.description_view)
        public AppCompatTextView mDescriptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from views inside itemView through the generated
            // binding class.
            ButterKnife.bind(this, itemView);
        }

    }
}
