package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import d.b.q.q0;

import g.b.a.b.c.h_2;
import g.b.b.b;

/**
 * Every constructor injects after super(), so injected fields are set before the subclass
 * constructor body executes.
 */
public abstract class Hilt_CoreSwitch extends q0 implements b<Object> {
  public h_2 componentManager;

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
    // Built on first use by inject(); later calls reuse the same instance.
    if (componentManager == null) {
      componentManager = new h_2(this, false);
    }
    return componentManager.generatedComponent();
  }
}
