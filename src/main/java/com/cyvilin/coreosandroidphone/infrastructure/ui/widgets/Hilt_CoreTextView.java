/*
 * A base text view that injects its dependencies as part of construction. After the AppCompat
 * parent constructor runs, inject() fetches the view component, casts it to the generated injector
 * and passes this object as a CoreTextView.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CoreTextView extends AppCompatTextView implements GeneratedComponentManager<Object> {
  public ViewComponentManager componentManager;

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
    // Created lazily on the first call and kept, so every later call goes through the same
    // manager.
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
