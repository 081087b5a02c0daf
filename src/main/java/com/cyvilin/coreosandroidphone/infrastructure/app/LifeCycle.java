package com.cyvilin.coreosandroidphone.infrastructure.app;

import d.p.h_2;
import d.p.k_2;
import d.p.l_2;

/**
 * A new instance moves straight to STARTED; destroy() moves it to DESTROYED.
 */
public class LifeCycle implements k_2 {
  public l_2 lifecycleRegistry;

  /* LIFE-CYCLE */
  public LifeCycle() {
    lifecycleRegistry = new l_2(this);
    lifecycleRegistry.a(h_2.b.CREATED);
    lifecycleRegistry.a(h_2.b.STARTED);
  }

  public void destroy() {
    lifecycleRegistry.a(h_2.b.DESTROYED);
  }

  @Override
  public h_2 getLifecycle() {
    return lifecycleRegistry;
  }

  /* LIFE-CYCLE ENDS */
}
