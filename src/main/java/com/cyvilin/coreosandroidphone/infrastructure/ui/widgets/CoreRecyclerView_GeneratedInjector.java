/*
 * Hook the generated component exposes to fill CoreRecyclerView's injected fields.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui.widgets;

public interface CoreRecyclerView_GeneratedInjector {
  void injectCoreRecyclerView(CoreRecyclerView coreRecyclerView);
}
