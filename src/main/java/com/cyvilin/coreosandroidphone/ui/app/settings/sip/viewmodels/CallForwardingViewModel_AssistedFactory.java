/*
 * Builds CallForwardingViewModel from four injected Providers for the SIP manager, SIP domain,
 * user manager and preferences. The SavedStateHandle passed to create is ignored.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.sip.viewmodels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;

import javax.inject.Provider;

public final class CallForwardingViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<SIPManager> sipManager;

  public final Provider<SipDomain> sipDomain;

  public final Provider<UserManager> userManager;

  public final Provider<PreferencesManager> preferencesManager;

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // Each Provider is read when the ViewModel is created rather than when the factory is built,
    // so every ViewModel gets the dependencies current at that moment.
    return new CallForwardingViewModel(sipManager.get(), sipDomain.get(), userManager.get(), preferencesManager.get());
  }

  public CallForwardingViewModel_AssistedFactory(Provider<SIPManager> sipManager,
      Provider<SipDomain> sipDomain, Provider<UserManager> userManager,
      Provider<PreferencesManager> preferencesManager) {
    this.sipManager = sipManager;
    this.sipDomain = sipDomain;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }
}
