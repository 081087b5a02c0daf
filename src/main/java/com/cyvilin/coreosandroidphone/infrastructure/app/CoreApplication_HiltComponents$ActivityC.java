package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity_GeneratedInjector;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity_GeneratedInjector;

import g.b.a.b.b.a;
import g.b.a.b.c.e_2;
import g.b.a.b.c.h_2;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ActivityC
implements MainActivity_GeneratedInjector,
    PhoneCallActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    a,
    e_2.a,
    h_2.b,
    g.b.b.a {
  /**
   * Generated Hilt activity component; an activity is injected here only if its _GeneratedInjector
   * interface is listed.
   */
  public interface Builder extends g.b.a.b.a.a {}
}
