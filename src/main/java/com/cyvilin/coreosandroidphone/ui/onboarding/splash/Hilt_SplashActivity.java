package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import android.os.Bundle;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;

import d.p.x;

import f.e.b.r.e_2;

public abstract class Hilt_SplashActivity extends CoreActivity
    implements g.b.b.b<Object> {
  public volatile g.b.a.b.c.a componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the lock ensures only one manager is ever created, and the volatile
   * field lets other threads see it fully built.
   */
  public final g.b.a.b.c.a componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager =  new g.b.a.b.c.a(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public x.b getDefaultViewModelProviderFactory() {
    // Falls back to the parent's factory only when this lookup returns null.
    x.b defaultFactory = e_2.a(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
