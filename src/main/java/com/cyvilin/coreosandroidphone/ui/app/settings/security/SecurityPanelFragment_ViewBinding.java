/*
 * Connects SecurityPanelFragment's fields to views in the inflated layout and attaches the two
 * button handlers. Each lookup fails fast if a required view id is missing or has the wrong type.
 * The handlers read and write the password in shared preferences through the fragment's view
 * model. They then post the new state to its LiveData, which the fragment's observer renders.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.security;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.viewmodels.SecurityPanelViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecurityPanelFragment_ViewBinding implements Unbinder {
  public SecurityPanelFragment_ViewBinding(SecurityPanelFragment target, View source) {
    target.ctvSecurityPanelLoginInfo = Utils.findRequiredViewAsType(source, R.id.ctv_security_panel_login_info, "field 'ctvSecurityPanelLoginInfo'", CoreTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_set_password, "field 'btnSetPassword' and method 'onSetPasswordClicked'");
    target.btnSetPassword = Utils.castView(view, R.id.btn_set_password, "field 'btnSetPassword'", CoreButton.class);
    // The listener is attached before cetPassword and lPassword are assigned further down; it only
    // reads them on a click, which comes after this constructor finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Only numeric passwords are stored
        if (!TextUtils.isEmpty(target.cetPassword.getText()) && TextUtils.isDigitsOnly(target.cetPassword.getText().toString())) {
          SecurityPanelViewModel securityPanelViewModel = target.securityPanelViewModel;
          String securityPassword = target.cetPassword.getText().toString();
          // apply() writes in the background, and postValue delivers on the main thread later, so
          // the fragment's observer runs after this handler returns.
          securityPanelViewModel.preferencesManager.mSharedPref.edit().putString("securityPassword", securityPassword).apply();
          securityPanelViewModel.hasSecurityPasswordLiveData.postValue(true);
        } else {
          target.lPassword.setError(target.getString(R.string.password_must_be_numeric));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_password, "field 'btnRemovePassword' and method 'onRemovePasswordClicked'");
    target.btnRemovePassword = Utils.castView(view, R.id.btn_remove_password, "field 'btnRemovePassword'", CoreButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        SecurityPanelViewModel securityPanelViewModel = target.securityPanelViewModel;
        // Removing the key makes contains() false, which matches the false posted below, so a
        // newly built view model starts in the same state.
        SharedPreferences.Editor editor = securityPanelViewModel.preferencesManager.mSharedPref.edit();
        editor.remove("securityPassword");
        editor.apply();
        securityPanelViewModel.hasSecurityPasswordLiveData.postValue(false);
      }
    });
    target.cetPassword = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cetPassword'", TextInputEditText.class);
    target.lPassword = Utils.findRequiredViewAsType(source, R.id.l_password, "field 'lPassword'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
  }
}
