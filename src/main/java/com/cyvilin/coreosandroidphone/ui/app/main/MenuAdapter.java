/*
 * Shows menu entries in a RecyclerView, with one row per MenuItem in list, in list order. Each
 * row's title text, selected state and left icon come from its item. A row click goes from its
 * ViewHolder to this adapter, which is the holder's listener, and then to itemClickListener if one
 * is set. list starts empty and is only read here, so callers must fill it and notify the adapter.
 * MenuController changes the selection flags and calls notifyDataSetChanged to redraw.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.MenuItem;
import com.cyvilin.coreosandroidphone.infrastructure.ui.ItemClickListener;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw ItemClickListener type is why onItemClicked takes an Object and casts it to MenuItem.
 */
public class MenuAdapter extends RecyclerView.Adapter implements ItemClickListener {

  /**
   * Positions passed to onBindViewHolder index straight into this list, and getItemCount reports
   * its size.
   */
  public List<MenuItem> list;
  public LayoutInflater inflater;
  /**
   * May stay null, and clicks are then dropped without error.
   */
  public ItemClickListener<MenuItem> itemClickListener;

  public MenuController menuController;

  public MenuAdapter(Context context, MenuController menuController) {
    this.list = new ArrayList<>();
    this.inflater = LayoutInflater.from(context);
    this.menuController = menuController;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = inflater.inflate(R.layout.row_menu_item, parent, false);
    // Passing this adapter as the holder's listener sends every row click back through
    // onItemClicked.
    return new ViewHolder(view, this, menuController);
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
    ViewHolder viewHolder = ((ViewHolder) holder);
    MenuItem item = list.get(position);
    viewHolder.ctvTitle.setSelected(item.isSelected());
    // The item's name must match a string resource name in the app's own package; the id that
    // getIdentifier finds at runtime is what setText receives.
    viewHolder.ctvTitle.setText(holder.itemView.getContext().getResources().getIdentifier(item.getName(), "string", (holder.itemView.getContext()).getPackageName()));
    Resources resources = holder.itemView.getContext().getResources();
    // Icon for internal (link type 0) menu entries; -1 otherwise
    int iconRes = -1;
    if (item.getLinkType() == 0) {
      if (item.getLink().equals("DASHBOARD")) {
        iconRes = R.drawable.selector_menu_dashboard;
      } else if (item.getLink().equals("DEVICES")) {
        iconRes = R.drawable.selector_menu_devices;
      } else if (item.getLink().equals("SCENES")) {
        iconRes = R.drawable.selector_menu_scenes;
      } else if (item.getLink().equals("SECURITY")) {
        iconRes = R.drawable.selector_menu_security;
      } else if (item.getLink().equals("CONCIERGE")) {
        iconRes = R.drawable.selector_menu_concierge;
      } else if (item.getLink().equals("SETTINGS")) {
        iconRes = R.drawable.selector_menu_settings;
      }
    }
    // -1 means no icon matched, and null then clears the left drawable. This matters because a
    // recycled row may still show the icon of the item it held before.
    viewHolder.ctvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes != -1 ? resources.getDrawable(iconRes, null) : null, null, null, null);
    // The listener is set again on every bind, so a recycled row reports the item it shows now and
    // not the one it was first bound to.
    viewHolder.itemView.setOnClickListener(view -> viewHolder.onItemClick(item, view));
  }

  @Override public int getItemCount() {
    return list.size();
  }

  @Override
  public void onItemClicked(Object object) {
    // Casts without checking, so callers must pass a MenuItem.
    if (itemClickListener != null) {
      itemClickListener.onItemClicked((MenuItem) object);
    }
  }

  /**
   * The title field is filled by MenuAdapter$ViewHolder_ViewBinding, which looks it up by id in
   * the row view.
   */
  public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {

    @BindView(R.id.ctv_title) public CoreTextView ctvTitle;

    public ItemClickListener<MenuItem> itemClickListener;
    public MenuController menuController;

    public ViewHolder(View itemView, ItemClickListener<MenuItem> itemClickListener, MenuController menuController) {
      super(itemView);
      this.itemClickListener = itemClickListener;
      this.menuController = menuController;
    }

    /**
     * Forwards the item to the listener given at construction, which is the adapter when
     * onCreateViewHolder builds the holder.
     */
    public void onItemClick(MenuItem item, View view) {
      if (itemClickListener != null) {
        itemClickListener.onItemClicked(item);
      }
    }
  }
}
