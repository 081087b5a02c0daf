package com.cyvilin.coreosandroidphone.ui.app.settings.sip;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import d.h.f.a;
import d.l.d.e_2;
import d.l.d.o;

import e.b.b;
import e.b.c_2;

public class CallForwardingFragment_ViewBinding implements Unbinder {
  public CallForwardingFragment_ViewBinding(final CallForwardingFragment target, View source) {
    target.loaderView = c_2.c(source, R.id.clv_loader, "field 'loaderView'", CoreLoaderView.class);
    target.ctvAccountStatus = c_2.c(source, R.id.ctv_account_status, "field 'ctvAccountStatus'", CoreTextView.class);
    target.clAccount = c_2.a(source, R.id.btn_account, "field 'clAccount'");
    target.clAccountCreate = c_2.a(source, R.id.cl_account_create, "field 'clAccountCreate'");
    View view;
    view = c_2.a(source, R.id.csw_sip_enable, "field 'cswSipEnable' and method 'onSipEnabledChanged'");
    target.cswSipEnable = c_2.a(view, R.id.csw_sip_enable, "field 'cswSipEnable'", CoreSwitch.class);
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View view) {
        // Enabling needs the microphone permission; ask for it first if missing
        if (target.cswSipEnable.isChecked()
            && a.a(target.componentContext, "android.permission.RECORD_AUDIO") != 0) {
          String[] permissions = {"android.permission.RECORD_AUDIO"};
          o host = target.mHost;
          if (host == null) {
            throw new IllegalStateException("Fragment " + target + " not attached to Activity");
          }
          e_2 activity = ((e_2.a) host).this$0;
          e_2.checkForValidRequestCode(1);
          try {
            activity.mRequestedPermissionsFromFragment = true;
            d.h.e.a.a(activity, permissions, ((activity.allocateRequestIndex(target) + 1) << 16) + 1);
          } finally {
            activity.mRequestedPermissionsFromFragment = false;
          }
          ((CoreActivity) target.getActivity()).isOpenPermissionPopup = true;
        } else {
          target.applySipEnableChanged();
        }
      }
    });
    view = c_2.a(source, R.id.btn_create_user, "method 'onCreateUserClicked'");
    view.setOnClickListener(new b() {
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
