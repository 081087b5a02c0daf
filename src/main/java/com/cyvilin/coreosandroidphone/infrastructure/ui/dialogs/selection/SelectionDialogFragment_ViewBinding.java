package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds the dialog's item list and title views on the fragment and wires the close button to
 * dismiss the dialog. It throws if any of the three required views is missing from the layout.
 */
public class SelectionDialogFragment_ViewBinding implements Unbinder {
  public SelectionDialogFragment_ViewBinding(SelectionDialogFragment target, View source) {
    target.crvItems = Utils.findRequiredViewAsType(source, R.id.crv_items, "field 'crvItems'", CoreRecyclerView.class);
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctv_title, "field 'ctvTitle'", CoreTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cbtn_close, "method 'onCloseClicked'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {}
}
