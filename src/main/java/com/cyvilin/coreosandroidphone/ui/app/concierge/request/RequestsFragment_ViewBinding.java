package com.cyvilin.coreosandroidphone.ui.app.concierge.request;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private RequestsFragment target;

  /**
   * The add and filter views are kept so that unbind can remove their listeners.
   */
  private View addButtonView;

  private View filterButtonView;

  public RequestsFragment_ViewBinding(final RequestsFragment target, View source) {
    this.target = target;

    View view;
    target.mRequestListView = Utils.findRequiredViewAsType(source, R.id.request_list_view, "field 'mRequestListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'mFilterButton' and method 'onFilterRequests'");
    target.mFilterButton = Utils.castView(view, R.id.filter_button, "field 'mFilterButton'", CoreButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The dialog lists the fragment's filters with the current selection marked, and passes
        // the chosen value to onFilterSelected; filters is set in onViewCreated after binding, but
        // before any click can happen.
        SelectionDialogFragment.show(target.getChildFragmentManager(), target.filters,
            target.getString(R.string.choose), target.selectedStatus,
            selected -> target.onFilterSelected(selected));
      }
    });
    // The add button is not stored on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.add_button, "method 'onAddRequest'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A fresh popup is shown on each click; dismissing it posts the event that makes the
        // fragment reload its requests.
        new NewRequestPopup().show(target.getChildFragmentManager(), "NewRequestPopup");
      }
    });
  }

  @Override
  public void unbind() {
    RequestsFragment target = this.target;
    // A second unbind throws, so the fragment must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRequestListView = null;
    target.mFilterButton = null;

    // Removing the listeners drops their references to the target fragment.
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
