/*
 * Connects ConciergeAccountFragment's residence, balance, update-date and statement-list fields to
 * the views with matching ids. Each lookup fails with the quoted field description when the id is
 * missing or the view has another type. unbind does nothing, so the fields keep their views after
 * unbinding.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

public class ConciergeAccountFragment_ViewBinding implements Unbinder {
  public ConciergeAccountFragment_ViewBinding(ConciergeAccountFragment target, View source) {
    target.mResidenceView = Utils.findRequiredViewAsType(source,
        R.id.residence_view, "field 'mResidenceView'", AppCompatTextView.class);
    target.mBalanceView = Utils.findRequiredViewAsType(source,
        R.id.balance_view, "field 'mBalanceView'", AppCompatTextView.class);
    target.mBalanceUpdateView = Utils.findRequiredViewAsType(source,
        R.id.update_date_view, "field 'mBalanceUpdateView'", AppCompatTextView.class);
    target.mStatementListView = Utils.findRequiredViewAsType(source,
        R.id.statements_view, "field 'mStatementListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
