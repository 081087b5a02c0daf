/*
 * Entry point through which the component injects a CoreButton instance.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreButton_GeneratedInjector {
  void injectCoreButton(CoreButton coreButton);
}
