package com.cyvilin.coreosandroidphone.infrastructure.app;

import g.b.a.a.a;
import g.b.a.b.a.b;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ActivityRetainedC
implements a,
    g.b.a.b.c.a.a_2,
    g.b.b.a {
  /**
   * Generated Hilt component whose scope outlives activity recreation.
   */
  public interface Builder extends b {}
}
