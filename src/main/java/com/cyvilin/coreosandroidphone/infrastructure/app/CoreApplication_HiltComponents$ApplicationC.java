/*
 * Root Dagger Hilt component for the application: it fills the injected fields of CoreApplication
 * and IncomingCallReceiver, and its entry points supply the builders for the activity-retained and
 * service components, so every narrower component descends from it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CoreApplication_HiltComponents$ApplicationC
implements CoreApplication_GeneratedInjector,
    IncomingCallReceiver_GeneratedInjector,
    ApplicationComponent,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
}
