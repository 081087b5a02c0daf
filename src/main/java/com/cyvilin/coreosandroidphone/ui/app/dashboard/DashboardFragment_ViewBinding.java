/*
 * Binds DashboardFragment's views for ButterKnife. The constructor finds each view by id in the
 * given root, checks its type where a class is given, and writes it into the fragment's public
 * field. unbind nulls the same fields so the fragment no longer holds views after teardown.
 * Binding can be undone only once, because unbind clears the target before anything else, so a
 * second call throws.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * If any id is missing from source, or a view has the wrong class, the lookup throws with the
   * quoted field name in its message. The layout must therefore contain all sixteen ids.
   */
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.loaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'loaderView'", CoreLoaderView.class);
    target.crvOverView = Utils.findRequiredViewAsType(source, R.id.crv_overview, "field 'crvOverView'", CoreRecyclerView.class);
    target.crvScenes = Utils.findRequiredViewAsType(source, R.id.crv_favorite_scenes, "field 'crvScenes'", CoreRecyclerView.class);
    target.crvAccessories = Utils.findRequiredViewAsType(source, R.id.crv_favorite_devices, "field 'crvAccessories'", CoreRecyclerView.class);
    target.crvRooms = Utils.findRequiredViewAsType(source, R.id.crv_favorite_rooms, "field 'crvRooms'", CoreRecyclerView.class);
    target.crvSecurityPanel = Utils.findRequiredViewAsType(source, R.id.crv_security_panel, "field 'crvSecurityPanel'", CoreRecyclerView.class);
    target.ctvDeviceName = Utils.findRequiredViewAsType(source, R.id.ctv_device_name, "field 'ctvDeviceName'", CoreTextView.class);
    target.ctvLocationAndTime = Utils.findRequiredViewAsType(source, R.id.ctv_device_location_and_time, "field 'ctvLocationAndTime'", CoreTextView.class);
    // The container fields need no type check, so they use the untyped lookup and receive a plain
    // View.
    target.lFavoriteScenes = Utils.findRequiredView(source, R.id.l_favorite_scenes, "field 'lFavoriteScenes'");
    target.lFavoriteAccessories = Utils.findRequiredView(source, R.id.l_favorite_accessories, "field 'lFavoriteAccessories'");
    target.ctvWeather = Utils.findRequiredViewAsType(source, R.id.ctv_weather, "field 'ctvWeather'", CoreTextView.class);
    target.civWeather = Utils.findRequiredViewAsType(source, R.id.civ_weather, "field 'civWeather'", CoreImageView.class);
    target.ctvFavoriteScenes = Utils.findRequiredViewAsType(source, R.id.ctv_favorite_scenes, "field 'ctvFavoriteScenes'", CoreTextView.class);
    target.ctvFavoriteDevices = Utils.findRequiredViewAsType(source, R.id.ctv_favorite_devices, "field 'ctvFavoriteDevices'", CoreTextView.class);
    target.lFavoriteRooms = Utils.findRequiredView(source, R.id.l_favorite_rooms, "field 'lFavoriteRooms'");
    target.lSecurityPanel = Utils.findRequiredView(source, R.id.l_security_panel, "field 'lSecurityPanel'");
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // The target is cleared before the fields, which makes a repeated unbind fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the fragment does not keep the destroyed view tree
    // reachable.
    target.loaderView = null;
    target.crvOverView = null;
    target.crvScenes = null;
    target.crvAccessories = null;
    target.crvRooms = null;
    target.crvSecurityPanel = null;
    target.ctvDeviceName = null;
    target.ctvLocationAndTime = null;
    target.lFavoriteScenes = null;
    target.lFavoriteAccessories = null;
    target.ctvWeather = null;
    target.civWeather = null;
    target.ctvFavoriteScenes = null;
    target.ctvFavoriteDevices = null;
    target.lFavoriteRooms = null;
    target.lSecurityPanel = null;
  }
}
