/*
 * Lets the Hilt ViewModel machinery build UserDevicesViewModel, with both manager dependencies
 * supplied through the injected Providers.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class UserDevicesViewModel_AssistedFactory implements ViewModelAssistedFactory {
    public final Provider<DeviceManager> deviceManager;

    public final Provider<UserManager> userManager;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each Provider is asked only here, once for each ViewModel built; the SavedStateHandle
        // goes unused because the ViewModel constructor takes none.
        return new UserDevicesViewModel(deviceManager.get(), userManager.get());
    }

    public UserDevicesViewModel_AssistedFactory(Provider<DeviceManager> deviceManager,
                                                Provider<UserManager> userManager) {
        this.deviceManager = deviceManager;
        this.userManager = userManager;
    }
}
