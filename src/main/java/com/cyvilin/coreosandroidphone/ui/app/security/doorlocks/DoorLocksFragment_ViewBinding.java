/*
 * Binds crvDoorLocks from the fragment's view by id, throwing if the layout has no
 * R.id.crv_door_locks view; unbind does nothing, so the field keeps its view.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.doorlocks;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class DoorLocksFragment_ViewBinding implements Unbinder {
  public DoorLocksFragment_ViewBinding(DoorLocksFragment target, View source) {
    target.crvDoorLocks = Utils.findRequiredViewAsType(source, R.id.crv_door_locks, "field 'crvDoorLocks'", CoreRecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
