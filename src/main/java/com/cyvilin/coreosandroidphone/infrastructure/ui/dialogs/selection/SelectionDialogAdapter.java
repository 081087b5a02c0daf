/*
 * Shows a list of arbitrary objects as text rows, marks the one equal to the selected object, and
 * forwards row clicks to a listener. The owner sets items, selectedObject and itemSelectListener
 * directly on the public fields. Each holder copies the selection and listener when it is created,
 * and each bind installs a click handler for that row's object.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

public class SelectionDialogAdapter extends RecyclerView.Adapter {

    /**
     * Layout inflater to inflate the views.
     */
    public LayoutInflater layoutInflater;

    /**
     * List of items which Adapter shows.
     */
    public List items;

    /**
     * This is an listener for click events of the item.
     */
    public ItemSelectListener itemSelectListener;

    /**
     * Current selected object.
     */
    public Object selectedObject;


    /**
     * Starts with an empty list, so getItemCount is zero until items is replaced.
     */
    public SelectionDialogAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.items = new ArrayList<>(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_selection_dialog_item, parent, false);

        // The holder keeps the selection and listener current at creation time. Later changes to
        // these fields reach only holders created afterwards.
        return new ViewHolder(view, selectedObject, itemSelectListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Object object = items.get(position);

        // Row text comes from toString(), and equals() against the holder's selected object
        // decides the selected state; for example, strings match by content.
        viewHolder.ctvName.setText(object.toString());
        viewHolder.ctvName.setSelected(object.equals(viewHolder.selectedObject) ? true : false);

        // The click handler is replaced on every bind, so a recycled row reports the object it now
        // shows.
        viewHolder.itemView.setOnClickListener(v -> {
            viewHolder.onItemClicked(object, v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.ctv_name)
        public CoreTextView ctvName;

        public ItemSelectListener itemSelectListener;
        public Object selectedObject;

        public ViewHolder(View itemView, Object selectedObject, ItemSelectListener itemSelectListener) {
            super(itemView);
            this.itemSelectListener = itemSelectListener;
            this.selectedObject = selectedObject;
        }

        public void onItemClicked(Object object, View view) {
            // With no listener set, clicks are ignored.
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelected(object);
            }
        }
    }
}
