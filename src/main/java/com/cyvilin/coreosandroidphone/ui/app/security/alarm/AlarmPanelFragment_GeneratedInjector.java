/*
 * Hilt interface that injects the @Inject fields of AlarmPanelFragment.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm;

public interface AlarmPanelFragment_GeneratedInjector {
  void injectAlarmPanelFragment(AlarmPanelFragment alarmPanelFragment);
}
