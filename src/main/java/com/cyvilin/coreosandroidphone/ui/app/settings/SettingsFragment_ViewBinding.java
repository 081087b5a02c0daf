/*
 * Wires the settings screen's views when SettingsFragment binds. It stores the security button and
 * the version text in the fragment. It also gives four buttons debounced click handlers, and each
 * handler pushes a different screen onto the fragment's navigation controller. Every view looked
 * up here is required, so the layout must contain each id or binding throws. Its unbind does
 * nothing, so fields and listeners stay in place.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.AccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.SecurityPanelFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.CallForwardingFragment;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.UserDevicesFragment;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    View view = Utils.findRequiredView(
        source,
        R.id.btn_security,
        "field 'btnSecurity' and method 'onBtnSecurityClicked'");
    target.btnSecurity = view;
    // The fragment hides this button right after binding, so this handler only runs if the button
    // is shown again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param1View) {
        target.getNavigationController().push(SecurityPanelFragment.class , true);
      }
    });
    // Stored for the fragment, which writes the version text into it.
    target.ctvVersion = Utils.findRequiredViewAsType(source, R.id.ctv_version, "field 'ctvVersion'", CoreTextView.class);
      // The remote button is not kept in a field; it only receives a handler.
      Utils.findRequiredView(source, R.id.btn_remote, "method 'onRemoteClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
          target.getNavigationController().push(UserDevicesFragment.class , true);
      }
    });
      Utils.findRequiredView(source, R.id.btn_call_on_mobile, "method 'onBtnCallOnMobileClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
          target.getNavigationController().push(CallForwardingFragment.class , true);
      }
    });
      // Like the other handlers, this one ignores a repeat click that arrives before the first is
      // handled.
      Utils.findRequiredView(source, R.id.btn_account, "method 'onBtnAccountClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
          target.getNavigationController().push(AccountFragment.class , true);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
