/*
 * Connects a CountDownPopup to its inflated view by looking up the remaining-time text view and
 * routing debounced clicks on the cancel button to onCancelClicked. unbind clears that field and
 * drops the target.
 */
package com.cyvilin.coreosandroidphone.ui.app.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class CountDownPopup_ViewBinding implements Unbinder {
  private CountDownPopup target;

  @UiThread
  public CountDownPopup_ViewBinding(CountDownPopup target, View source) {
    this.target = target;
    // The required-view lookups throw if the id is absent from the view.
    target.ctvRemainingTime = Utils.findRequiredViewAsType(source, R.id.ctv_remaining_time, "field 'ctvRemainingTime'", CoreTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownPopup target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvRemainingTime = null;
  }
}
