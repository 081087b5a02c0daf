/*
 * Binds the three views of a door lock row onto a DoorLockAdapter.ViewHolder by resource id at
 * construction. Its unbind does nothing, so the holder's fields keep their views.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DoorLockAdapter$ViewHolder_ViewBinding implements Unbinder {

  public DoorLockAdapter$ViewHolder_ViewBinding(DoorLockAdapter.ViewHolder target, View source) {
    // The icon view is optional: if the layout lacks this id, the field stays null instead of the
    // binding throwing.
    target.civDoorLock = Utils.findOptionalViewAsType(source, R.id.civ_door_lock, "field 'civDoorLock'", CoreImageView.class);
    target.ctvDoorLockName = Utils.castView(source.findViewById(R.id.ctv_door_lock_name), R.id.ctv_door_lock_name, "field 'ctvDoorLockName'", CoreTextView.class);
    // The room text is required, and the adapter writes to it on both lock rows and header rows.
    target.ctvDoorLockRoom = Utils.findRequiredViewAsType(source, R.id.ctv_door_lock_room, "field 'ctvDoorLockRoom'", CoreTextView.class);
  }

  @Override
  public void unbind() {
  }
}
