package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import d.b.q.j_2;

import g.b.a.b.c.h_2;
import g.b.b.b;

/**
 * Base for CoreEditText. Every constructor injects before returning, so CoreEditText constructor
 * bodies run after injection.
 */
public abstract class Hilt_CoreEditText extends j_2 implements b<Object> {
  public h_2 componentManager;

  @Override
  public final Object generatedComponent() {
    // Created lazily on first use, which is the inject() call made during construction.
    if (componentManager == null) {
      componentManager = new h_2(this, false);
    }
    return componentManager.generatedComponent();
  }

  public Hilt_CoreEditText(Context context) {
    super(context);
    inject();
  }

  public Hilt_CoreEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public void inject() {
    ((CoreEditText_GeneratedInjector) generatedComponent()).injectCoreEditText(((CoreEditText) this));
  }
}
