/*
 * Injection entry point. Hilt_DashboardFragment casts its component to this type and passes the
 * fragment in.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
