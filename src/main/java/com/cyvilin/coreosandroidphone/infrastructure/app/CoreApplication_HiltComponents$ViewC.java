/*
 * Dagger Hilt component for views attached directly to an activity: each injector interface it
 * extends fills the injected fields of one custom widget, the button, edit text, image view,
 * recycler view, switch or text view. A widget class missing from this list cannot receive
 * injected fields through this component.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreEditText_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView_GeneratedInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ViewC
implements CoreButton_GeneratedInjector,
    CoreEditText_GeneratedInjector,
    CoreImageView_GeneratedInjector,
    CoreRecyclerView_GeneratedInjector,
    CoreSwitch_GeneratedInjector,
    CoreTextView_GeneratedInjector,
    ViewComponent,
    GeneratedComponent {
  /**
   * The activity component supplies this builder, and one instance is built for each view that
   * asks for injection.
   */
  public interface Builder extends ViewComponentBuilder {}
}
