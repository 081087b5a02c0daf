/*
 * Hook the generated component exposes to fill CoreImageView's injected fields.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreImageView_GeneratedInjector {
  void injectCoreImageView(CoreImageView coreImageView);
}
