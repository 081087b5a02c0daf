/*
 * A base SwitchCompat whose constructors finish by calling inject(), so its dependencies are set
 * before any caller gets the switch. inject() casts the lazily built view component to the
 * generated injector and passes this object as a CoreSwitch.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreSwitch extends SwitchCompat implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public void inject() {
    ((CoreSwitch_GeneratedInjector) generatedComponent())
        .injectCoreSwitch((CoreSwitch) this);
  }

  public Hilt_CoreSwitch(Context context) {
    super(context);
    inject();
  }

  public Hilt_CoreSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // The first call, made from inject() in a constructor, creates the manager; later calls reuse
    // it.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
