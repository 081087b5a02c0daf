/*
 * Hilt_CoreEditText casts its component to this to inject CoreEditText.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreEditText_GeneratedInjector {
  void injectCoreEditText(CoreEditText coreEditText);
}
