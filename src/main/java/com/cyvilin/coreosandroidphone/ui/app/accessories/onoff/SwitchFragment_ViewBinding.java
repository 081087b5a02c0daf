/*
 * Binds SwitchFragment's views and click handlers after PopupFragment_ViewBinding has bound the
 * base popup's views. Every lookup is required, so a layout lacking any of these ids fails at bind
 * time. The on/off and lock buttons both route to onOnOffClicked, while the binary on and off
 * buttons call HomeHub.sendBinaryOnOff directly with true or false.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff;

import android.view.View;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels.SwitchViewModel;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SwitchFragment_ViewBinding extends PopupFragment_ViewBinding {
  public SwitchFragment_ViewBinding(SwitchFragment target, View source) {
    super(target, source);

    target.ctvStatus = Utils.findRequiredViewAsType(source, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_on_off, "field 'btnOnOff' and method 'onOnOffClicked'");
    target.btnOnOff = Utils.castView(view, R.id.btn_on_off, "field 'btnOnOff'", CoreTextView.class);
    // Debounced, so near-simultaneous taps on a bound button do not all send commands.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnOffClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lock_unlock, "field 'btnLockUnlock' and method 'onOnOffClicked'");
    target.btnLockUnlock = Utils.castView(view, R.id.btn_lock_unlock, "field 'btnLockUnlock'", CoreTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOnOffClicked();
      }
    });
    // Kept as a field so that setAccessory can reveal the binary buttons' container for category
    // 28.
    target.lBinaryOnOff = Utils.findRequiredView(source, R.id.l_binary_on_off, "field 'lBinaryOnOff'");
    view = Utils.findRequiredView(source, R.id.btn_binary_on, "method 'onBinaryOn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the view model at click time, so it must already be set; onCreate sets it before
        // the view exists.
        SwitchViewModel viewModel = target.viewModel;
        viewModel.homeHub.sendBinaryOnOff(viewModel.accessory, true);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binary_off, "method 'onBinaryOff'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        SwitchViewModel viewModel = target.viewModel;
        viewModel.homeHub.sendBinaryOnOff(viewModel.accessory, false);
      }
    });
  }
}
