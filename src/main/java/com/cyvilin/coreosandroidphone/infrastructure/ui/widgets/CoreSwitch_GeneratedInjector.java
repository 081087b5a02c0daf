/*
 * Hook the generated component exposes to fill CoreSwitch's injected fields.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreSwitch_GeneratedInjector {
  void injectCoreSwitch(CoreSwitch coreSwitch);
}
