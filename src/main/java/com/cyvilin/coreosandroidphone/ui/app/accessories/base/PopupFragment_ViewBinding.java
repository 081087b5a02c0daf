/*
 * ButterKnife binding for PopupFragment that fills the three shared views by id and wires the
 * close button to the sliding dismissal. Subclass bindings such as CameraFragment_ViewBinding call
 * this constructor first.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.base;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PopupFragment_ViewBinding implements Unbinder {

    /**
     * Each findRequired call throws if the view is missing or has another type, so the inflated
     * popup must provide these ids.
     */
    public PopupFragment_ViewBinding(final PopupFragment target, View source) {
        target.ctvAccessoryName = Utils.findRequiredViewAsType(source, R.id.ctv_accessory_name, "field 'ctvAccessoryName'", CoreTextView.class);
        target.ctvAccessoryRoom = Utils.findRequiredViewAsType(source, R.id.ctv_accessory_room, "field 'ctvAccessoryRoom'", CoreTextView.class);
        target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CoreImageView.class);
        // The debouncing listener drops rapid repeat clicks, and a click slides the popup down and
        // dismisses it when the animation ends.
        Utils.findRequiredView(source, R.id.cbtn_close, "method 'onCloseClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.animateWindow(0, target.getResources().getDisplayMetrics().heightPixels, true);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
