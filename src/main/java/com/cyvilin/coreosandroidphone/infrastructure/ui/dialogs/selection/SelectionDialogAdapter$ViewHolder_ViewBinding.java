/*
 * Binds a selection row's holder to its name text view. It throws, quoting the field name, when
 * the layout lacks that id, and unbinding releases nothing.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class SelectionDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectionDialogAdapter$ViewHolder_ViewBinding(SelectionDialogAdapter.ViewHolder target,
      View source) {
    target.ctvName = Utils.findRequiredViewAsType(source, R.id.ctv_name, "field 'ctvName'", CoreTextView.class);
  }

  @Override
  public void unbind() {}
}
