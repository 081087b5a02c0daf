/*
 * Butter Knife binder that fills SplashActivity's two view fields from the inflated layout. It
 * looks up the loader and logo views by id, casts each to its widget type and assigns it. unbind
 * does nothing, so the fields keep their views after unbinding.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import android.view.View;

import butterknife.Unbinder;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.coresmarthome.coreprime.phone.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    // Butter Knife's required lookup throws if the id is absent or the view has another type. The
    // quoted field name appears in that error message.
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.clv_loader, "field 'loaderView'", CoreLoaderView.class);
    target.cimLogo = Utils.findRequiredViewAsType(source, R.id.cim_logo, "field 'cimLogo'", CoreImageView.class);
  }

  /**
   * The fields are not reset to null here, so they still reference the views after unbind.
   */
  @Override
  public void unbind() {}
}
