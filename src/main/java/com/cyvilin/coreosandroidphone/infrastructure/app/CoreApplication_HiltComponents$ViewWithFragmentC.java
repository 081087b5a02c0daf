/*
 * Dagger Hilt component for views inside a fragment; it adds no injectors of its own and is built
 * from the fragment component's entry point.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated subcomponent.
 */
public abstract class CoreApplication_HiltComponents$ViewWithFragmentC
implements ViewWithFragmentComponent,
    GeneratedComponent {
  public interface Builder extends ViewWithFragmentComponentBuilder {}
}
