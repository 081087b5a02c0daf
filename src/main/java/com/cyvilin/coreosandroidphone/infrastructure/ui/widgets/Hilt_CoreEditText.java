/*
 * Base class for CoreEditText that performs injection from each of its three constructors. The
 * first call to generatedComponent builds a component manager for this view, and inject casts the
 * result to CoreEditText_GeneratedInjector. The instance being built has to be a CoreEditText for
 * the cast to succeed.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreEditText extends AppCompatEditText implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Built on first use rather than in a field initializer, since inject() runs before this
    // class's own initializers would.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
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

  /**
   * Runs before CoreEditText's constructor body, which reads fontManager right after super
   * returns.
   */
  public void inject() {
    ((CoreEditText_GeneratedInjector) generatedComponent()).injectCoreEditText(((CoreEditText) this));
  }
}
