/*
 * Shows a list of thermostat modes in a RecyclerView, one row per mode with a title and an icon,
 * and passes row taps to an optional listener. Callers fill the public modes list and set the
 * listener. Each holder copies the listener when it is created, so the listener should be set
 * before rows are first laid out. Binding picks each icon by suffixing the mode's icon name with
 * its selection state.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class ModesAdapter extends RecyclerView.Adapter {

    public interface ModeClickListener {
        void onModeClicked(HCAccessoryAdvThermostat.Mode mode);
    }

    public LayoutInflater layoutInflater;
    public List<HCAccessoryAdvThermostat.Mode> modes;
    /**
     * Copied into every ViewHolder at creation, so later reassignment does not reach holders that
     * already exist; null means taps are ignored.
     */
    public ModeClickListener modeClickListener;

    public ModesAdapter(Context context) {
        super();
        layoutInflater = LayoutInflater.from(context);
        // Starts empty so getItemCount returns 0 until a list is assigned.
        modes = new ArrayList<>(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.row_mode, parent, false);

        return new ViewHolder(view, modeClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final HCAccessoryAdvThermostat.Mode mode = modes.get(position);

        viewHolder.ctvModeName.setText(mode.getTitle());
        // Builds a drawable name from the mode state: icon "auto" selected gives "auto_on",
        // unselected gives "auto_off".
        ImageResourceHelper.setImageFromResource(
                viewHolder.itemView, viewHolder.itemView.getResources(),
                mode.getIcon() + "_" + (mode.isSelected() ? "on" : "off"), "drawable",
                viewHolder.civModeIcon);

        viewHolder.ctvModeName.setSelected(mode.isSelected());
        // Reset on every bind so a recycled row reports the mode now at its position, not the one
        // it showed before.
        viewHolder.itemView.setOnClickListener(v -> viewHolder.onModeClick(mode, v));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.ctv_mode_name)
        public CoreTextView ctvModeName;
        @BindView(R.id.civ_mode_icon)
        public CoreImageView civModeIcon;

        public ModeClickListener modeClickListener;

        public ViewHolder(View itemView, ModeClickListener modeClickListener) {
            super(itemView);
            this.modeClickListener = modeClickListener;
        }

        public void onModeClick(HCAccessoryAdvThermostat.Mode mode, View view) {
            // A holder created with no listener swallows taps instead of failing.
            if (modeClickListener != null) {
                modeClickListener.onModeClicked(mode);
            }
        }
    }
}
