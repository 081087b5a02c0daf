/*
 * Dagger Hilt component for one activity: by extending the injector interfaces of MainActivity,
 * PhoneCallActivity and SplashActivity it fills their injected fields. Its entry points supply the
 * default view-model factories for activities and the builders for the fragment and view
 * components below it.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ActivityC
implements MainActivity_GeneratedInjector,
    PhoneCallActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    GeneratedComponent {
  /**
   * The activity-retained component uses this builder to create one instance for each activity.
   */
  public interface Builder extends ActivityComponentBuilder {}
}
