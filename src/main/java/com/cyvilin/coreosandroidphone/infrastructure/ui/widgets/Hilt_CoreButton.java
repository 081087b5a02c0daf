/*
 * Base class for CoreButton that performs field injection from every constructor.
 * generatedComponent creates a ViewComponentManager for this view the first time it is asked, and
 * inject casts the result to CoreButton_GeneratedInjector.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreButton extends AppCompatButton implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily because the first call comes from inject() during
    // construction.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  public Hilt_CoreButton(Context context) {
    super(context);
    // Each constructor injects right after the superclass finishes, before any subclass field
    // initializers run. A subclass field with an initializer would have its injected value
    // replaced.
    inject();
  }

  public Hilt_CoreButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public void inject() {
    ((CoreButton_GeneratedInjector) generatedComponent()).injectCoreButton(((CoreButton) this));
  }
}
