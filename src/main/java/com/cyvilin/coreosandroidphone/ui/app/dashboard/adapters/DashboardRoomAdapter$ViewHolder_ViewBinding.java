/*
 * Fills the icon and name fields of a DashboardRoomAdapter.ViewHolder by id from the row view;
 * ButterKnife's required lookup throws if either view is absent or of another type.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class DashboardRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DashboardRoomAdapter$ViewHolder_ViewBinding(DashboardRoomAdapter.ViewHolder target,
      View source) {
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class
    );
    target.ctvWidgetName = Utils.findRequiredViewAsType(source, R.id.ctv_widget_name, "field 'ctvWidgetName'", CoreTextView.class
    );
  }

  /**
   * Does nothing; the holder keeps its views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
