/*
 * Shows OverviewItem entries as rows with a title, a description, a coloured background and an
 * icon, both picked from the item's type code. Each ViewHolder copies the adapter's click listener
 * when it is created, and on bind a tap on the row passes that row's item to the listener. The
 * list starts empty, and callers fill overviewItems themselves. Type codes fall into groups: 0 to
 * 3 use the security icon, 4 and 5 lighting, 6 and 7 shutter, 8 and 9 switch, and 10 to 12
 * thermostat.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.OverviewItem;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

public class OverviewAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list with no reserved capacity; getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<OverviewItem> overviewItems;
    public LayoutInflater layoutInflater;
    /**
     * Read only when a holder is created, so setting it after holders exist does not reach them;
     * they keep the value they were given, which may be null.
     */
    public ItemClickListener<OverviewItem> itemItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.row_overview_item, parent, false);

        // The listener is passed in here, so its value at this moment is fixed for the life of the
        // holder.
        return new ViewHolder(itemView, itemItemClickListener);
    }

    public OverviewAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        overviewItems = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        return overviewItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OverviewItem item = overviewItems.get(position);

        ViewHolder h = (ViewHolder) holder;
        h.ctvTitle.setText(item.getTitle());
        h.ctvDesc.setText(item.getDescription());

        // The type code sets both the background colour and the icon. Codes 0 and 3 share the red
        // background with the security icon. As another example, type 11 gives red with the
        // thermostat icon and type 10 gives blue with the same icon.
        switch (item.getType()) {
            case 0:
            case 3:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_red);
                h.civIcon.setImageResource(R.drawable.bg_security_icon);
                break;
            case 1:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_yellow);
                h.civIcon.setImageResource(R.drawable.bg_security_icon);
                break;
            case 2:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_green);
                h.civIcon.setImageResource(R.drawable.bg_security_icon);
                break;
            case 4:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_yellow);
                h.civIcon.setImageResource(R.drawable.bg_lighting_icon);
                break;
            case 5:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_gray);
                h.civIcon.setImageResource(R.drawable.bg_lighting_icon);
                break;
            case 6:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_purple);
                h.civIcon.setImageResource(R.drawable.bg_shutter_icon);
                break;
            case 7:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_gray);
                h.civIcon.setImageResource(R.drawable.bg_shutter_icon);
                break;
            case 8:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_green);
                h.civIcon.setImageResource(R.drawable.bg_switch_icon);
                break;
            case 9:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_gray);
                h.civIcon.setImageResource(R.drawable.bg_switch_icon);
                break;
            case 10:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_blue);
                h.civIcon.setImageResource(R.drawable.bg_thermostat_icon);
                break;
            case 11:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_red);
                h.civIcon.setImageResource(R.drawable.bg_thermostat_icon);
                break;
            case 12:
                h.civOverview.setBackgroundResource(R.drawable.bg_nrw_gray);
                h.civIcon.setImageResource(R.drawable.bg_thermostat_icon);
                break;
            // An unknown type changes neither view, so a recycled row keeps the background and
            // icon of the item it showed before.
            default:
                // nothing
                break;
        }

        // When the holder has no listener, the row gets no click handler; since that listener is
        // fixed per holder, a given view is either always clickable or never.
        if (h.itemItemClickListener != null) {
            // The lambda captures this item, and each bind replaces it, so a recycled view reports
            // the item bound to it now.
            h.itemView.setOnClickListener(v -> h.onItemClick(item, v));
        }
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.v_overview)
        public View civOverview;

        @BindView(R.id.ctv_title)
        public CoreTextView ctvTitle;

        @BindView(R.id.ctv_desc)
        public CoreTextView ctvDesc;

        @BindView(R.id.civ_icon)
        public CoreImageView civIcon;

        public ItemClickListener<OverviewItem> itemItemClickListener;

        public ViewHolder(View itemView, ItemClickListener<OverviewItem> itemClickListener) {
            super(itemView);

            itemItemClickListener = itemClickListener;
        }

        public void onItemClick(OverviewItem item, View view) {
            // Only the item is forwarded; the clicked view is not passed on.
            itemItemClickListener.onItemClicked(item);
        }
    }
}
