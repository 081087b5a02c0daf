/*
 * Attaches the four views of one sensor row to a SensorAdapter.ViewHolder by looking each up by id
 * in the row view and storing it in the matching public field.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class SensorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SensorAdapter$ViewHolder_ViewBinding(SensorAdapter.ViewHolder viewHolder, View view) {
        // Each lookup throws if the id is absent or the view is not of the given widget type; the
        // quoted field name is only used in that error message.
        viewHolder.ctvSensorName = Utils.findRequiredViewAsType(view, R.id.ctv_sensor_name, "field 'ctvSensorName'", CoreTextView.class);
        viewHolder.ctvArmStatus = Utils.findRequiredViewAsType(view, R.id.ctv_arm_status, "field 'ctvArmStatus'", CoreTextView.class);
        viewHolder.ctvTrippedStatus = Utils.findRequiredViewAsType(view, R.id.ctv_tripped_status, "field 'ctvTrippedStatus'", CoreTextView.class);
        viewHolder.civSensor = Utils.findRequiredViewAsType(view, R.id.civ_sensor, "field 'civSensor'", CoreImageView.class);
    }

    @Override
    public void unbind() {
    }
}
