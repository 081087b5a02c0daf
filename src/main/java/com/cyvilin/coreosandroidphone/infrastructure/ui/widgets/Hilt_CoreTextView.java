package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import d.b.q.x;

import g.b.a.b.c.h_2;
import g.b.b.b;

/**
 * Every constructor injects after super(), so fields exist before the subclass constructor body
 * executes.
 */
public abstract class Hilt_CoreTextView extends x implements b<Object> {
  public h_2 componentManager;

  public void inject() {
    ((CoreTextView_GeneratedInjector) generatedComponent())
        .injectCoreTextView((CoreTextView) this);
  }

  public Hilt_CoreTextView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CoreTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Built on first use by inject(); later calls reuse this instance.
    if (componentManager == null) {
      componentManager = new h_2(this, false);
    }
    return componentManager.generatedComponent();
  }
}
