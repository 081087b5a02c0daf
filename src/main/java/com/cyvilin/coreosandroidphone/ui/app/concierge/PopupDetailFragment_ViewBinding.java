/*
 * Binds PopupDetailFragment's title, subtitle and icon fields, and wires the close button to slide
 * the popup off screen and dismiss it. Each lookup fails with its quoted description when the id
 * is missing or has the wrong view type.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopupDetailFragment_ViewBinding implements Unbinder {
  public PopupDetailFragment_ViewBinding(PopupDetailFragment target, View source) {
    target.ctvName = Utils.findRequiredViewAsType(source,
        R.id.ctv_name, "field 'ctvName'", CoreTextView.class);
    target.ctvSubTitle = Utils.findRequiredViewAsType(source,
        R.id.ctv_sub_title, "field 'ctvSubTitle'", CoreTextView.class);
    target.civIcon = Utils.findRequiredViewAsType(source,
        R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
    View view;
    view = Utils.findRequiredView(source,
        R.id.cbtn_close, "method 'onCloseClicked'");
    // The debouncing listener drops a click that arrives right after another, and animateWindow
    // also ignores calls while a slide runs, so rapid taps start one slide-out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.animateWindow(0, target.getResources().getDisplayMetrics().heightPixels, true);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
