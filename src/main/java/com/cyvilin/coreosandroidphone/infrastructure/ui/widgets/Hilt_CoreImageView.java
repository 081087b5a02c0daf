/*
 * A base image view that has its dependencies injected while it is being built. Each of the three
 * constructors runs the AppCompat parent constructor and then inject(). inject() casts the view
 * component to the generated injector and passes this object as a CoreImageView, so only a
 * CoreImageView instance can be injected.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreImageView extends AppCompatImageView implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

  public void inject() {
    ((CoreImageView_GeneratedInjector) generatedComponent())
        .injectCoreImageView((CoreImageView) this);
  }

  public Hilt_CoreImageView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CoreImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // The manager is made on the first call, which comes from inject() inside a constructor, and
    // is reused after that.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
