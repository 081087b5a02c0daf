package com.cyvilin.coreosandroidphone.infrastructure.app;

import g.b.a.b.a.d_2;
import g.b.b.a;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ServiceC
implements CoreMessagingService_GeneratedInjector,
    a {
  /**
   * Generated Hilt service component; here it injects only CoreMessagingService.
   */
  public interface Builder extends d_2 {}
}
