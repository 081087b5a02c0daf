/*
 * Lets the Hilt fragment component inject dependencies into a SecurityPanelFragment instance.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.security;

public interface SecurityPanelFragment_GeneratedInjector {
  void injectSecurityPanelFragment(SecurityPanelFragment securityPanelFragment);
}
