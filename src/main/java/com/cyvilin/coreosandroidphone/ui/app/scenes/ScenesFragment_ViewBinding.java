/*
 * Looks up the scenes grid view in the fragment's layout and clears it again. ScenesFragment gets
 * an instance from ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.coresmarthome.coreprime.phone.R;

public class ScenesFragment_ViewBinding implements Unbinder {
  private ScenesFragment target;

  @UiThread
  public ScenesFragment_ViewBinding(ScenesFragment target, View source) {
    this.target = target;

    // Throws if crv_scenes is missing or is not a CoreRecyclerView.
    target.crvScenes = Utils.findRequiredViewAsType(source, R.id.crv_scenes, "field 'crvScenes'", CoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesFragment target = this.target;
    // A second unbind fails here. ScenesFragment sets its unbinder to null after unbinding, so it
    // never calls it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crvScenes = null;
  }
}
