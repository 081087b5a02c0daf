/*
 * Holds a user manager for the login screen. Its constructor receives three managers through
 * dependency injection and keeps the user manager in a public field, where callers read it
 * directly.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.login.viewmodels;

import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {

    public UserManager userManager;

    public LoginViewModel(final DeviceManager deviceManager,
                          final UserManager userManager,
                          final PreferencesManager preferencesManager) {
        // This is the only state the view model holds, so any login logic that needs user data
        // goes through this reference.
        this.userManager = userManager;
    }
}
