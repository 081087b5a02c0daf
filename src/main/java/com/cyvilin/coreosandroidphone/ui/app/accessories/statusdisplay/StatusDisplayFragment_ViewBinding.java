/*
 * ButterKnife binding for StatusDisplayFragment: the superclass binds the shared popup views, then
 * this constructor adds btnOnOff.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay;

import android.view.View;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.base.PopupFragment_ViewBinding;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class StatusDisplayFragment_ViewBinding extends PopupFragment_ViewBinding {

  public StatusDisplayFragment_ViewBinding(StatusDisplayFragment target, View source) {
    super(target, source);

    // Fails at bind time if btn_on_off is absent or is not a CoreTextView.
    target.btnOnOff = Utils.findRequiredViewAsType(source, R.id.btn_on_off, "field 'btnOnOff'", CoreTextView.class);
  }
}
