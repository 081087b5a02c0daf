/*
 * Holds the DeviceManager and UserManager for the user devices screen so views can reach them
 * through the ViewModel; it adds no behavior of its own.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import androidx.lifecycle.ViewModel;

public class UserDevicesViewModel extends ViewModel {

    public DeviceManager deviceManager;
    public UserManager userManager;

    public UserDevicesViewModel(DeviceManager deviceManager, UserManager userManager) {
        this.deviceManager = deviceManager;
        this.userManager = userManager;
    }

}
