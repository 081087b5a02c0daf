/*
 * Lets the fragment's component inject an AccountFragment; Hilt_AccountFragment casts to this in
 * initializeComponentContext.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
