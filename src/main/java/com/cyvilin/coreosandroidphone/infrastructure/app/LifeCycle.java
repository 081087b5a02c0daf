/*
 * LifecycleOwner that is started as soon as it is built and stays started until destroy() is
 * called. It lets LiveData be observed outside an activity or fragment.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifeCycle implements LifecycleOwner {
  public LifecycleRegistry lifecycleRegistry;

  /* LIFE-CYCLE */
  public LifeCycle() {
    lifecycleRegistry = new LifecycleRegistry(this);
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    // LiveData observers are active only in STARTED or later, so this step lets them receive
    // values right away.
    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
  }

  public void destroy() {
    // Moving to DESTROYED makes LiveData remove observers tied to this owner.
    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  /* LIFE-CYCLE ENDS */
}
