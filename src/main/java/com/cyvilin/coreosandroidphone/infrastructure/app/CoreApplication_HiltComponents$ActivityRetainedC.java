/*
 * Dagger Hilt component that outlives configuration changes and sits between the application and
 * activity components; its entry point supplies the builder for each new activity component.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ActivityRetainedC
implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * Built from the application component's entry point.
   */
  public interface Builder extends ActivityRetainedComponentBuilder {}
}
