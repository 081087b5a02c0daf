/*
 * Connects AlarmPanelFragment's views by id and wires its three buttons to the click handlers, as
 * ButterKnife.bind in onViewCreated requests. Each lookup throws if the id is missing from the
 * inflated layout, and the error message names the field. The typed lookups also check the view's
 * class. Because the constructor assigns every field, the fragment's views are usable as soon as
 * bind returns.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class AlarmPanelFragment_ViewBinding implements Unbinder {
  public AlarmPanelFragment_ViewBinding(final AlarmPanelFragment target, View source) {
    View view;
    // The button fields are plain View, so no cast is needed. The same view receives both the
    // field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_arm_away, "field 'btnArmAway' and method 'onArmAwayClicked'");
    target.btnArmAway = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it. A fast double tap therefore sends one mode change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArmAwayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arm_stay, "field 'btnArmStay' and method 'onArmStayClicked'");
    target.btnArmStay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArmStayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disarm, "field 'btnDisarm' and method 'onDisarmClicked'");
    target.btnDisarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisarmClicked();
      }
    });
    // The typed lookup casts to the given class and throws if the view in the layout is of another
    // type.
    target.civArmAway = Utils.findRequiredViewAsType(source, R.id.civ_arm_away, "field 'civArmAway'", CoreImageView.class);
    target.civArmStay = Utils.findRequiredViewAsType(source, R.id.civ_arm_stay, "field 'civArmStay'", CoreImageView.class);
    target.civDisarm = Utils.findRequiredViewAsType(source, R.id.civ_disarm, "field 'civDisarm'", CoreImageView.class);
    target.crvSensors = Utils.findRequiredViewAsType(source, R.id.crv_sensors, "field 'crvSensors'", CoreRecyclerView.class);
    target.ctvArmAway = Utils.findRequiredViewAsType(source, R.id.ctv_arm_away_status, "field 'ctvArmAway'", CoreTextView.class);
    target.ctvArmStay = Utils.findRequiredViewAsType(source, R.id.ctv_arm_stay_status, "field 'ctvArmStay'", CoreTextView.class);
    target.ctvDisarm = Utils.findRequiredViewAsType(source, R.id.ctv_disarm_status, "field 'ctvDisarm'", CoreTextView.class);
    target.ctvSystemStatus = Utils.findRequiredViewAsType(source, R.id.ctv_system_status, "field 'ctvSystemStatus'", CoreTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
