/*
 * Looks up the mode row's name text view and icon image view inside an inflated row and stores
 * them on the view holder's public fields. The lookup fails at bind time if either view is missing
 * or has the wrong type, and unbinding does nothing.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

public class ModesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ModesAdapter$ViewHolder_ViewBinding(ModesAdapter.ViewHolder target, View source) {
        target.ctvModeName = Utils.findRequiredViewAsType(source, R.id.ctv_mode_name, "field 'ctvModeName'", CoreTextView.class);
        target.civModeIcon = Utils.findRequiredViewAsType(source, R.id.civ_mode_icon, "field 'civModeIcon'", CoreImageView.class);
    }

    /* Unbind */
    @Override public void unbind() {
    }
}
