package com.cyvilin.coreosandroidphone.ui.app.concierge.account.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import d.b.q.x;

import e.b.c_2;

public class AccountStatementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Sets the holder's three fields from views in source, using the date, amount and description
     * ids of the row layout.
     */
    public AccountStatementListAdapter$ViewHolder_ViewBinding(AccountStatementListAdapter.ViewHolder holder, View source) {
        holder.mDateView = c_2.c(source, R.id.date_view, "field 'mDateView'", x.class);
        holder.mAmountView = c_2.c(source, R.id.amount_view, "field 'mAmountView'", x.class);
        holder.mDescriptionView = c_2.c(source, R.id.description_view, "field 'mDescriptionView'", x.class);
    }

    public void unbind() {
    }
}
