package com.cyvilin.coreosandroidphone.ui.onboarding.devices.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

import d.m.a.b;
import d.p.u;
import d.p.w;

import h.a.a;

/**
 * Builds UserDevicesViewModel from injected providers of its two managers.
 */
public final class UserDevicesViewModel_AssistedFactory implements b {
    public final a<DeviceManager> deviceManager;

    public final a<UserManager> userManager;

    @Override
    public w create(u handle) {
        // The managers are taken from the providers on each create call, not when the factory is
        // built.
        return new UserDevicesViewModel(deviceManager.get(), userManager.get());
    }

    public UserDevicesViewModel_AssistedFactory(a<DeviceManager> deviceManager,
                                                a<UserManager> userManager) {
        this.deviceManager = deviceManager;
        this.userManager = userManager;
    }
}
