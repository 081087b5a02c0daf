/*
 * A base RecyclerView that injects its dependencies during construction. Every constructor calls
 * the parent constructor first and then inject(). inject() gets the view component through
 * generatedComponent() and hands this object, cast to CoreRecyclerView, to the generated injector.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Hilt_CoreRecyclerView extends RecyclerView implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public dagger.hilt.android.internal.managers.ViewComponentManager componentManager;

  public void inject() {
    ((CoreRecyclerView_GeneratedInjector) generatedComponent())
        .injectCoreRecyclerView((CoreRecyclerView) this);
  }

  public Hilt_CoreRecyclerView(Context context) {
    super(context);
    inject();
  }

  public Hilt_CoreRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_CoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Built lazily on the first request, which happens inside inject() during construction, and
    // kept for later calls.
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }
}
