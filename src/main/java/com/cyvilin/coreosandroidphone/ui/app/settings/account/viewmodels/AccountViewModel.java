/*
 * Holds the UserManager passed in at construction and exposes it as a public field to the screens
 * that use this view model.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.account.viewmodels;

import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.domain.managers.UserManager;

public class AccountViewModel extends ViewModel{

    public UserManager userManager;

    public AccountViewModel(UserManager userManager) {
        this.userManager = userManager;
    }

}
