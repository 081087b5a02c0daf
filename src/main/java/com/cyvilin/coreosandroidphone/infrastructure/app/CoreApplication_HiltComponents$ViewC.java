package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreButton_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreEditText_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch_GeneratedInjector;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView_GeneratedInjector;

import g.b.a.b.a.e_2;
import g.b.b.a;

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
    a {
  /**
   * Generated Hilt view component; it injects the six Core widget classes listed.
   */
  public interface Builder extends e_2 {}
}
