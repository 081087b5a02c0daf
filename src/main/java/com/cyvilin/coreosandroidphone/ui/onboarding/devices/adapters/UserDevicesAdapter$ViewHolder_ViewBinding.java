/*
 * Wires one device row to its holder: each of the three CoreTextView fields of
 * UserDevicesAdapter.ViewHolder is looked up in the row view by id and assigned, so
 * onBindViewHolder can set text on them.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class UserDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {

    public UserDevicesAdapter$ViewHolder_ViewBinding(UserDevicesAdapter.ViewHolder holder,
                                                     View view) {
        // findRequiredViewAsType throws when the id is absent or the view is not a CoreTextView,
        // and puts the quoted field name in that error message.
        holder.ctvDeviceName = Utils.findRequiredViewAsType(view, R.id.ctv_device_name, "field 'ctvDeviceName'", CoreTextView.class);
        holder.ctvDeviceId = Utils.findRequiredViewAsType(view, R.id.ctv_device_id, "field 'ctvDeviceId'", CoreTextView.class);
        holder.ctvStatus = Utils.findRequiredViewAsType(view, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    }

    @Override
    public void unbind() {}
}
