/*
 * Wires CallForwardingFragment's fields to required views and fails fast if an id is missing or
 * mistyped. It attaches the switch and create-user click handlers. The switch handler sits between
 * the user and applySipEnableChanged and asks for permission first when needed.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.sip;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CallForwardingFragment_ViewBinding implements Unbinder {
  public CallForwardingFragment_ViewBinding(final CallForwardingFragment target, View source) {
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'loaderView'", CoreLoaderView.class);
    target.ctvAccountStatus = Utils.findRequiredViewAsType(source, R.id.ctv_account_status, "field 'ctvAccountStatus'", CoreTextView.class);
    target.clAccount = Utils.findRequiredView(source, R.id.btn_account, "field 'clAccount'");
    target.clAccountCreate = Utils.findRequiredView(source, R.id.cl_account_create, "field 'clAccountCreate'");
    View view;
    view = Utils.findRequiredView(source, R.id.csw_sip_enable, "field 'cswSipEnable' and method 'onSipEnabledChanged'");
    target.cswSipEnable = Utils.castView(view, R.id.csw_sip_enable, "field 'cswSipEnable'", CoreSwitch.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Enabling needs the microphone permission; ask for it first if missing
        if (target.cswSipEnable.isChecked()
            && ContextCompat.checkSelfPermission(target.componentContext, "android.permission.RECORD_AUDIO") != 0) {
          String[] permissions = {"android.permission.RECORD_AUDIO"};
          // Request code 1 is matched in the fragment's onRequestPermissionsResult, which applies
          // or reverts the switch and clears this flag.
          target.requestPermissions(permissions, 1);
          ((CoreActivity) target.getActivity()).isOpenPermissionPopup = true;
        } else {
          // Turning the switch off, or on with the permission already granted, applies the change
          // at once.
          target.applySipEnableChanged();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_user, "method 'onCreateUserClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.callForwardingViewModel.createSipUser();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
