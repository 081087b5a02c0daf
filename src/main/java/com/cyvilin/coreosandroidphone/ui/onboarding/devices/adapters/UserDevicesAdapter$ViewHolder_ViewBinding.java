package com.cyvilin.coreosandroidphone.ui.onboarding.devices.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import e.b.c_2;

public class UserDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {

    public UserDevicesAdapter$ViewHolder_ViewBinding(UserDevicesAdapter.ViewHolder holder,
                                                     View view) {
        holder.ctvDeviceName = c_2.c(view, R.id.ctv_device_name, "field 'ctvDeviceName'", CoreTextView.class);
        holder.ctvDeviceId = c_2.c(view, R.id.ctv_device_id, "field 'ctvDeviceId'", CoreTextView.class);
        holder.ctvStatus = c_2.c(view, R.id.ctv_status, "field 'ctvStatus'", CoreTextView.class);
    }

}
