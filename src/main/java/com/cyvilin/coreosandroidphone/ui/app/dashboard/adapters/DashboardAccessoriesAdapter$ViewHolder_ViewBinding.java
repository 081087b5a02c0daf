/*
 * Fills the icon, name and description fields of a DashboardAccessoriesAdapter.ViewHolder by
 * looking each view up by id in the row; ButterKnife's required lookup throws if a view is absent
 * or of another type.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class DashboardAccessoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DashboardAccessoriesAdapter$ViewHolder_ViewBinding(
      DashboardAccessoriesAdapter.ViewHolder target, View source) {
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class
    );
    target.ctvWidgetName = Utils.findRequiredViewAsType(source, R.id.ctv_widget_name, "field 'ctvWidgetName'", CoreTextView.class
    );
    target.ctvWidgetDesc = Utils.findRequiredViewAsType(source, R.id.ctv_widget_desc, "field 'ctvWidgetDesc'", CoreTextView.class
    );
  }

  /**
   * Does nothing, so the holder keeps its view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
