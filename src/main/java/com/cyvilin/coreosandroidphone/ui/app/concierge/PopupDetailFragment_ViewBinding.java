package com.cyvilin.coreosandroidphone.ui.app.concierge;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import e.b.b;
import e.b.c_2;

public class PopupDetailFragment_ViewBinding implements Unbinder {
  /**
   * The layout must contain ctv_name, ctv_sub_title, civ_icon and cbtn_close.
   */
  public PopupDetailFragment_ViewBinding(PopupDetailFragment target, View source) {
    target.ctvName = c_2.c(source,
        R.id.ctv_name, "field 'ctvName'", CoreTextView.class);
    target.ctvSubTitle = c_2.c(source,
        R.id.ctv_sub_title, "field 'ctvSubTitle'", CoreTextView.class);
    target.civIcon = c_2.c(source,
        R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
    View view;
    view = c_2.a(source,
        R.id.cbtn_close, "method 'onCloseClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View clicked) {
        // The close button does the same slide-out-and-dismiss as back and cancel. It starts from
        // y = 0 whatever the current position.
        target.animateWindow(0, target.getResources().getDisplayMetrics().heightPixels, true);
      }
    });
  }
}
