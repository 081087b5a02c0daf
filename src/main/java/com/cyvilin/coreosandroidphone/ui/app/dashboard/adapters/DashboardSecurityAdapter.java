/*
 * Shows a fixed list of three security modes as dashboard rows and forwards a tap on a row to the
 * HomeHub as a request to switch to that mode. The adapter builds the list once and hands the same
 * HomeHub to every ViewHolder it creates. On each bind, the row's mode code picks its icon
 * selector, and its selected flag picks between the action label and the state label. ModeItem
 * pairs a mode code with that flag, and every flag starts out false.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;

public class DashboardSecurityAdapter extends RecyclerView.Adapter {
    public ArrayList<ModeItem> modes;
    public LayoutInflater layoutInflater;
    public HomeHub homeHub;

    public DashboardSecurityAdapter(Context context, HomeHub homeHub) {
        layoutInflater = LayoutInflater.from(context);
        modes = new ArrayList<>();
        this.homeHub = homeHub;

        // Security modes: 2 = disarm, 1 = arm away, 3 = arm stay
        modes.add(new ModeItem(2, false));
        // The order of these adds is the row order: position 0 is disarm, position 1 is arm away,
        // position 2 is arm stay.
        modes.add(new ModeItem(1, false));
        modes.add(new ModeItem(3, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself; parent is
        // passed only so the layout parameters resolve.
        View itemView = layoutInflater.inflate(R.layout.row_dashboard_wiget, parent, false);

        // Every holder gets the same hub, so a tap on any row reaches the one instance this
        // adapter was built with.
        return new ViewHolder(itemView, homeHub);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModeItem item = modes.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Mode code picks the icon selector and the label pair; selected picks the state wording.
        // Example: mode 1 with selected true shows the arm-away selector and armed_away, and with
        // selected false it shows arm_away.
        switch (item.mode) {
            case 2:
                viewHolder.civIcon.setBackgroundResource(R.drawable.selector_security_disarm_icon_state);
                viewHolder.ctvWidgetName.setText(item.selected ? R.string.disarmed : R.string.disarm);
                break;
            case 1:
                viewHolder.civIcon.setBackgroundResource(R.drawable.selector_security_arm_away_icon_state);
                viewHolder.ctvWidgetName.setText(item.selected ? R.string.armed_away : R.string.arm_away);
                break;
            case 3:
                viewHolder.civIcon.setBackgroundResource(R.drawable.selector_security_arm_stay_icon_state);
                viewHolder.ctvWidgetName.setText(item.selected ? R.string.armed_stay : R.string.arm_stay);
                break;
            // Any code other than 1, 2 or 3 is drawn as disarm.
            default:
                viewHolder.civIcon.setBackgroundResource(R.drawable.selector_security_disarm_icon_state);
                viewHolder.ctvWidgetName.setText(item.selected ? R.string.disarmed : R.string.disarm);
                break;
        }

        // The selected state drives which drawable the selector shows, so the icon matches the
        // label chosen above.
        viewHolder.civIcon.setSelected(item.selected);

        // The listener is replaced on every bind, so a recycled view always acts on the item bound
        // to it now and not the one it showed before.
        viewHolder.itemView.setOnClickListener(v -> viewHolder.onModeClick(item, v));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_icon)
        public CoreImageView civIcon;
        @BindView(R.id.ctv_widget_name)
        public CoreTextView ctvWidgetName;

        public HomeHub homeHub;

        public ViewHolder(View itemView, HomeHub hub) {
            super(itemView);
            homeHub = hub;
        }

        public void onModeClick(ModeItem item, View view) {
            // Only the mode code is sent; this does not change any selected flag, so the row
            // labels stay as they are until the flags change and the rows are bound again.
            homeHub.changeSecurityMode(item.mode);
        }
    }

    public static class ModeItem {
        public int mode;
        public boolean selected = false;

        /**
         * The Integer is unboxed on assignment, so passing null throws a NullPointerException.
         */
        public ModeItem(Integer mode, boolean selected) {
            this.mode = mode;
            this.selected = selected;
        }
    }
}
