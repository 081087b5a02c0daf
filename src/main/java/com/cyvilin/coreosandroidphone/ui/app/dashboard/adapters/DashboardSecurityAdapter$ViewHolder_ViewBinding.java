/*
 * ButterKnife-style binding that looks up the icon and the name label of one security-mode row in
 * the inflated view and stores them in the holder's fields. A missing view, or one of the wrong
 * type, fails at construction; unbind does nothing, so the fields keep their references.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DashboardSecurityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DashboardSecurityAdapter$ViewHolder_ViewBinding(DashboardSecurityAdapter.ViewHolder target,
      View source) {
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
    target.ctvWidgetName = Utils.findRequiredViewAsType(source, R.id.ctv_widget_name, "field 'ctvWidgetName'", CoreTextView.class);
  }

  @Override
  public void unbind() {
  }
}
