/*
 * Fragment-component entry point that Hilt_CountDownPopup uses to inject a CountDownPopup's
 * members once its context is first set up.
 */
package com.cyvilin.coreosandroidphone.ui.app.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountDownPopup_GeneratedInjector {
  void injectCountDownPopup(CountDownPopup countDownPopup);
}
