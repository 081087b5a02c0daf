package com.cyvilin.coreosandroidphone.infrastructure.app;

import g.b.a.b.a.f_2;
import g.b.b.a;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ViewWithFragmentC
implements a {
  /**
   * Generated Hilt component for views inside fragments; no injectors are listed for it.
   */
  public interface Builder extends f_2 {}
}
