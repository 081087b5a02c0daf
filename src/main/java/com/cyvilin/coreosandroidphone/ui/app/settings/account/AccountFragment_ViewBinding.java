/*
 * Binds AccountFragment's views and click handlers. It looks up each required view in the inflated
 * layout, assigns it to the fragment's public fields, and attaches debounced listeners to the
 * change password and logout buttons. A missing id or a wrong view type makes the findRequired
 * lookups throw during binding.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountFragment_ViewBinding implements Unbinder {
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'loaderView'", CoreLoaderView.class);
    target.cetAccountName = Utils.findRequiredViewAsType(source, R.id.cet_account_name, "field 'cetAccountName'", TextInputEditText.class);
    target.cetEmail = Utils.findRequiredViewAsType(source, R.id.cet_email, "field 'cetEmail'", TextInputEditText.class);
    target.lEmail = Utils.findRequiredViewAsType(source, R.id.l_email, "field 'lEmail'", TextInputLayout.class);
    target.lAccountName = Utils.findRequiredViewAsType(source, R.id.l_account_name, "field 'lAccountName'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onChangePasswordClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens a single
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        ChangePasswordDialog editPasswordDialog = new ChangePasswordDialog();
        // The dialog calls this only after its own empty and mismatch checks pass, and then
        // dismisses itself.
        editPasswordDialog.onApplyListener = newPassword -> {
          target.changePassword(newPassword);
        };
        editPasswordDialog.show(target.getChildFragmentManager(), "EditPasswordDialog");
      }
    });;
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Logs out at once, with no confirmation step.
        target.accountViewModel.userManager.logout();
      }
    });;
  }

  @Override
  public void unbind() {
  }
}
