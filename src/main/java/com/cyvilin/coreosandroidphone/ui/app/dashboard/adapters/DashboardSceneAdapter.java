/*
 * Shows scenes as row_dashboard_wiget rows with a name and an icon, and reports a tapped scene
 * through an ItemClickListener. The public scenes list starts empty and is filled by its owner.
 * The listener is handed to each ViewHolder at creation, so a listener set later reaches only
 * holders created afterwards.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ImageResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class DashboardSceneAdapter extends RecyclerView.Adapter {
    public LayoutInflater layoutInflater;
    public List<Scene> scenes;
    public ItemClickListener<Scene> itemClickListener;

    public DashboardSceneAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        scenes = new ArrayList<>(0);
    }

    @Override
    public int getItemCount() {
        return scenes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        Scene scene = scenes.get(position);
        vh.ctvWidgetName.setText(scene.getName());
        // Every ".png" is stripped before the name goes to ImageResourceHelper with the "drawable"
        // type, e.g. "movie.png" becomes "movie"; replace is called on the icon, so it must be
        // non-null here.
        ImageResourceHelper.setImageFromResource(vh.itemView, vh.itemView.getContext().getResources(), scene.getIcon().replace(".png", ""), "drawable", vh.civIcon);
        // Clearing the listener when none is set stops a recycled row from keeping one from an
        // earlier bind.
        if (vh.itemClickListener != null) {
            vh.itemView.setOnClickListener(v -> vh.onItemClick(scene, v));
        } else {
            vh.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_dashboard_wiget, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_icon)
        public CoreImageView civIcon;

        @BindView(R.id.ctv_widget_name)
        public CoreTextView ctvWidgetName;

        public ItemClickListener<Scene> itemClickListener;

        public ViewHolder(@NonNull View itemView, ItemClickListener<Scene> itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
        }

        /**
         * Reached only through the click listener that onBindViewHolder sets when
         * itemClickListener is non-null.
         */
        public void onItemClick(Scene scene, View v) {
            itemClickListener.onItemClicked(scene);
        }
    }
}
