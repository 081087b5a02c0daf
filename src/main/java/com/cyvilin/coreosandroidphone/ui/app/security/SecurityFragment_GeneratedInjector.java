/*
 * Declares the call the component uses to inject SecurityFragment's members, made from the Hilt
 * base class on first attach.
 */
package com.cyvilin.coreosandroidphone.ui.app.security;

public interface SecurityFragment_GeneratedInjector {
  void injectSecurityFragment(SecurityFragment securityFragment);
}
