/*
 * Retained state for SplashActivity. It holds the update, device, user and preferences managers
 * received through injection, and the update-result stream that the activity creates. Because a
 * ViewModel outlives activity recreation, a stream kept here lets onResume reuse an in-flight or
 * finished update check instead of sending a new request each time.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.model.UpdateResult;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.UpdateManager;

import androidx.lifecycle.ViewModel;

public class SplashViewModel extends ViewModel {

    /**
     * Null until SplashActivity's first onResume assigns it. That activity replaces it only when
     * the last result has a Failed status.
     */
    public LiveData<UpdateResult> updates;
    public UpdateManager updateManager;
    public UserManager userManager;
    public DeviceManager deviceManager;
    public PreferencesManager preferencesManager;

    public SplashViewModel(UpdateManager updateManager, DeviceManager deviceManager, UserManager userManager, PreferencesManager preferencesManager) {
        this.userManager = userManager;
        this.preferencesManager = preferencesManager;
        this.deviceManager = deviceManager;
        this.updateManager = updateManager;
    }
}
