/*
 * Binds ShutterFragment's view fields and click handlers from an inflated layout. The superclass
 * constructor binds PopupFragment's views first. Each field is then looked up by id, with the
 * slider and text fields also checked against their expected class. The three buttons get
 * debouncing listeners that forward to the fragment's open, close and stop handlers.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter;

import android.view.View;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShutterFragment_ViewBinding extends PopupFragment_ViewBinding {
  public ShutterFragment_ViewBinding(ShutterFragment target, View source) {
    super(target, source);

    // Throws IllegalStateException if the id is missing from the layout, or if the view is not the
    // requested class. The description string names the field or method in that error.
    target.csAngle = Utils.findRequiredViewAsType(source, R.id.cs_slider_angle, "field 'csAngle'", CoreSlider.class);
    target.csLevel = Utils.findRequiredViewAsType(source, R.id.cs_slider_level, "field 'csLevel'", CoreSlider.class);
    target.ctvLevel = Utils.findRequiredViewAsType(source, R.id.ctv_level, "field 'ctvLevel'", CoreTextView.class);
    target.ctvAngle = Utils.findRequiredViewAsType(source, R.id.ctv_angle, "field 'ctvAngle'", CoreTextView.class);
    target.ctvStatus = Utils.findRequiredViewAsType(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    target.civAngleDown = Utils.findRequiredView(source, R.id.civ_angle_down, "field 'civAngleDown'");
    target.civAngleUp = Utils.findRequiredView(source, R.id.civ_angle_up, "field 'civAngleUp'");
    target.civLevelDown = Utils.findRequiredView(source, R.id.civ_level_down, "field 'civLevelDown'");
    target.civLevelUp = Utils.findRequiredView(source, R.id.civ_level_up, "field 'civLevelUp'");
    // One local variable is reused for each button. After setup, only the listener keeps a
    // reference to the target.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_up, "method 'onUpClicked'");
    // DebouncingOnClickListener ignores further clicks on bound views until the current click has
    // been handled, so a quick double tap sends a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onDownClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "method 'onStopClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onStopClicked();
      }
    });
  }
}
