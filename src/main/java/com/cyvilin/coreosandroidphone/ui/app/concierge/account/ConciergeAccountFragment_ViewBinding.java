package com.cyvilin.coreosandroidphone.ui.app.concierge.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import d.b.q.x;

import e.b.c_2;

public class ConciergeAccountFragment_ViewBinding implements Unbinder {
  /**
   * The layout must contain residence_view, balance_view, update_date_view and statements_view.
   * Each field is filled from the view with that id in source.
   */
  public ConciergeAccountFragment_ViewBinding(ConciergeAccountFragment target, View source) {
    target.mResidenceView = c_2.c(source,
        R.id.residence_view, "field 'mResidenceView'", x.class);
    target.mBalanceView = c_2.c(source,
        R.id.balance_view, "field 'mBalanceView'", x.class);
    target.mBalanceUpdateView = c_2.c(source,
        R.id.update_date_view, "field 'mBalanceUpdateView'", x.class);
    target.mStatementListView = c_2.c(source,
        R.id.statements_view, "field 'mStatementListView'", RecyclerView.class);
  }
}
