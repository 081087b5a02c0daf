/*
 * Binds MainActivity's annotated view fields and click handlers to views found under a source
 * view, and releases them on unbind. The constructor looks up each required view by id and type,
 * assigns it to the matching field, and attaches debounced listeners that call
 * onSnackCancelClicked and onLogoutClicked. unbind clears the target reference and each bound
 * field, then removes the listener from the snack cancel button held in view7f09008c.
 */
package com.cyvilin.coreosandroidphone.ui.app.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.ViewPagerIndicator;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws IllegalStateException.
   */
  private MainActivity target;

  /**
   * Holds the snack cancel button so that unbind can detach its click listener.
   */
  private View view7f09008c;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the quoted field in the message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.coreRecyclerView = Utils.findRequiredViewAsType(source, R.id.crv_menu, "field 'coreRecyclerView'", CoreRecyclerView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.rFilter = Utils.findRequiredView(source, R.id.r_filter, "field 'rFilter'");
    target.ctvSelectedFilter = Utils.findRequiredViewAsType(source, R.id.ctv_selected_filter, "field 'ctvSelectedFilter'", CoreTextView.class);
    target.cbtnFilter = Utils.findRequiredViewAsType(source, R.id.cbtn_filter, "field 'cbtnFilter'", CoreImageView.class);
    target.ctvDeviceName = Utils.findRequiredViewAsType(source, R.id.ctv_device_name, "field 'ctvDeviceName'", CoreTextView.class);
    target.civLogo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civLogo'", CoreImageView.class);
    target.ctvLocationTime = Utils.findRequiredViewAsType(source, R.id.ctv_location_time, "field 'ctvLocationTime'", CoreTextView.class);
    target.ctvSnackText = Utils.findRequiredViewAsType(source, R.id.ctv_snack_text, "field 'ctvSnackText'", CoreTextView.class);
    // The same view serves both the field and the click handler, so it is looked up once, then
    // cast and stored.
    view = Utils.findRequiredView(source, R.id.btn_snack_cancel, "field 'btnSnackCancel' and method 'onSnackCancelClicked'");
    target.btnSnackCancel = Utils.castView(view, R.id.btn_snack_cancel, "field 'btnSnackCancel'", CoreImageView.class);
    view7f09008c = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onSnackCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSnackCancelClicked();
      }
    });
    target.lSnack = Utils.findRequiredViewAsType(source, R.id.l_snack, "field 'lSnack'", LinearLayout.class);
    // Logout has a click handler but no field, so this view is used only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.drawerLayout = null;
    target.toolbar = null;
    target.coreRecyclerView = null;
    target.viewPagerIndicator = null;
    target.rFilter = null;
    target.ctvSelectedFilter = null;
    target.cbtnFilter = null;
    target.ctvDeviceName = null;
    target.civLogo = null;
    target.ctvLocationTime = null;
    target.ctvSnackText = null;
    target.btnSnackCancel = null;
    target.lSnack = null;

    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
  }
}
