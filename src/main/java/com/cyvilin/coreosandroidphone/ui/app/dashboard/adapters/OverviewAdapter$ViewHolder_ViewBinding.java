/*
 * ButterKnife-style binding for one overview row: it finds the background view, the title, the
 * description and the icon in the inflated layout and stores them in the holder. The background
 * view is looked up as a plain View with no type check, and the other three are checked against
 * their widget classes; unbind leaves every field set.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class OverviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OverviewAdapter$ViewHolder_ViewBinding(OverviewAdapter.ViewHolder target,
      View source) {
    // Only this view uses findRequiredView, because the field is declared as View and needs no
    // cast.
    target.civOverview = Utils.findRequiredView(source, R.id.v_overview, "field 'civOverview'");
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'ctvTitle'", CoreTextView.class);
    target.ctvDesc = Utils.findRequiredViewAsType(source, R.id.ctv_desc, "field 'ctvDesc'", CoreTextView.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
  }

  @Override
  public void unbind() {
  }
}
