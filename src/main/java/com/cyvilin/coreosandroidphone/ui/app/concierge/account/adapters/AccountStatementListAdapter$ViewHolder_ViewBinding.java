/*
 * Fills the three text view fields of an account statement row holder from the inflated row view
 * by id. A missing or wrongly typed view makes the lookup throw. unbind is empty, so the fields
 * keep their views.
 */
package com.cyvilin.coreosandroidphone.ui.app.concierge.account.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.coresmarthome.coreprime.phone.R;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

public class AccountStatementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each description string names the field in the error raised when its id is absent from
     * source.
     */
    public AccountStatementListAdapter$ViewHolder_ViewBinding(AccountStatementListAdapter.ViewHolder holder, View source) {
        holder.mDateView = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'mDateView'", AppCompatTextView.class);
        holder.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", AppCompatTextView.class);
        holder.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescriptionView'", AppCompatTextView.class);
    }

    public void unbind() {
    }
}
