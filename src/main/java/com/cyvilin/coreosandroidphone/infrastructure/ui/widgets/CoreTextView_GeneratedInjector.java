/*
 * Hook the generated component exposes to fill CoreTextView's injected fields.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreTextView_GeneratedInjector {
  void injectCoreTextView(CoreTextView coreTextView);
}
