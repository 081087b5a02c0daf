package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import e.b.c_2;

public class DashboardSecurityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DashboardSecurityAdapter$ViewHolder_ViewBinding(DashboardSecurityAdapter.ViewHolder target,
      View source) {
    target.civIcon = c_2.c(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
    target.ctvWidgetName = c_2.c(source, R.id.ctv_widget_name, "field 'ctvWidgetName'", CoreTextView.class);
  }
}
