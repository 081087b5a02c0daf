/*
 * Attaches the row views of one accessory row to the matching fields of a
 * DevicesAdapter.ViewHolder, so the adapter can fill those fields later.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Looks up each of the five views by id inside the inflated row. findRequiredViewAsType throws
     * if an id is absent or the view has the wrong class, so the row layout must contain every one
     * of them.
     */
    public DevicesAdapter$ViewHolder_ViewBinding(DevicesAdapter.ViewHolder holder, View view) {
        holder.civAccessory = Utils.findRequiredViewAsType(view, R.id.civ_accessory, "field 'civAccessory'", CoreImageView.class);
        holder.civDetail = Utils.findRequiredViewAsType(view, R.id.civ_detail, "field 'civDetail'", CoreImageView.class);
        holder.ctvAccessoryName = Utils.findRequiredViewAsType(view, R.id.ctv_accessory_name, "field 'ctvAccessoryName'", CoreTextView.class);
        holder.ctvRoom = Utils.findRequiredViewAsType(view, R.id.ctv_accessory_room, "field 'ctvRoom'", CoreTextView.class);
        holder.ctvState = Utils.findRequiredViewAsType(view, R.id.ctv_accessory_state, "field 'ctvState'", CoreTextView.class);
    }

    @Override
    public void unbind() {
    }
}
