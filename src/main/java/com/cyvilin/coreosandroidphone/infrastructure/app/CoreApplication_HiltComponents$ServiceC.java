/*
 * Dagger Hilt component for one service; it fills the injected fields of CoreMessagingService and
 * is created through the application component's service builder entry point.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ServiceC
implements CoreMessagingService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  public interface Builder extends ServiceComponentBuilder {}
}
