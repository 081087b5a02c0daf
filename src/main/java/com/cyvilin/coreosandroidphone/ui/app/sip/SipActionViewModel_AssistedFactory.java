/*
 * Lets Hilt build SipActionViewModel: it keeps one Provider for each of the four constructor
 * dependencies and, in create, asks each for an instance and passes them in the order the
 * constructor expects.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class SipActionViewModel_AssistedFactory implements ViewModelAssistedFactory {
  public final Provider<SipDomain> sipDomain;

  public final Provider<DeviceManager> deviceManager;

  public final Provider<UserManager> userManager;

  public final Provider<PreferencesManager> preferencesManager;

  public SipActionViewModel_AssistedFactory(Provider<SipDomain> sipDomain,
      Provider<DeviceManager> deviceManager, Provider<UserManager> userManager,
      Provider<PreferencesManager> preferencesManager) {
    this.sipDomain = sipDomain;
    this.deviceManager = deviceManager;
    this.userManager = userManager;
    this.preferencesManager = preferencesManager;
  }

  /**
   * Called for each new view model; the SavedStateHandle is ignored because SipActionViewModel
   * takes no saved state.
   */
  @Override
  public ViewModel create(
      SavedStateHandle handle) {
        return new SipActionViewModel(sipDomain.get(), deviceManager.get(), userManager.get(), preferencesManager.get());
      }
    }
