/*
 * Dagger injection hook that the generated activity component implements; Hilt_SplashActivity
 * calls it from onCreate.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
