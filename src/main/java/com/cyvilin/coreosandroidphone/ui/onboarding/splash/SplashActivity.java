/*
 * Splash screen that checks for app updates and then routes the user to the main screen, the
 * device list or login. onResume starts an update request, or reuses the one kept in
 * SplashViewModel, and observes its status by ordinal: it shows a loader, shows a forced or
 * optional update dialog, or moves on to the login flow. The login flow watches the user manager's
 * status. A logged-in user with a stored current device has that device initialized before
 * MainActivity opens. A logged-in user without one is sent to the device list, and a logged-out
 * user is either logged in again from saved credentials or shown login. The "next" button of the
 * optional-update dialog runs the same login flow.
 */
package com.cyvilin.coreosandroidphone.ui.onboarding.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.UpdateResult;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.UpdateManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.UpdateCallback;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.devices.UserDevicesFragment;
import com.cyvilin.coreosandroidphone.ui.onboarding.login.LoginFragment;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.snackbar.Snackbar;

public class SplashActivity extends Hilt_SplashActivity {

    @BindView(R.id.clv_loader)
    public CoreLoaderView loaderView;

    @BindView(R.id.cim_logo)
    public CoreImageView cimLogo;

    public SplashViewModel splashViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashViewModel = new ViewModelProvider(this)
                .get(SplashViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public int getNavigationContainerId() {
        return R.id.nav_container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request is made only when the view model has no stream yet or its last result is
        // Failed. After a rotation, for example, the retained view model still holds a pending or
        // finished stream, so no second request is sent. Resuming after a failure retries.
        if (splashViewModel.updates == null || (splashViewModel.updates.getValue() != null && splashViewModel.updates.getValue().getStatus() == UpdateResult.Status.Failed)) {
            UpdateManager updateManager = splashViewModel.updateManager;
            MediatorLiveData<UpdateResult> updates = new MediatorLiveData<>();
            // The callback gets the same MediatorLiveData that is stored below, so the enqueued
            // call's result reaches the observer attached in this method.
            updateManager.updateServer.getUpdates("YOUR_APP_KEY", "android").enqueue(new UpdateCallback(updateManager, updates));
            splashViewModel.updates = updates;
        }
        // Clearing this activity's observers first keeps each onResume from adding another one;
        // without it, every status would run the switch once per earlier resume.
        splashViewModel.updates.removeObservers(this);
        splashViewModel.updates.observe(this, updateResult -> {
            // Branches on the declaration order of UpdateResult.Status
            switch (updateResult.getStatus().ordinal()) {
                // Ordinal 1 only shows the loader. Ordinal 0 and any ordinal above 5 match no case
                // and do nothing.
                case 1:
                    loaderView.showLoader();
                    break;

                // Ordinals 2 and 5 both end the update check and start the login flow; the
                // dialog's "next" button repeats this same block.
                case 2:
                case 5:
                    loaderView.hideLoader();
                    // Cleared for the same reason as the update stream, since this block can run
                    // on every resume and on every matching status.
                    splashViewModel.userManager.statusMediatorLiveData.removeObservers(this);
                    splashViewModel.userManager.statusMediatorLiveData.observe(this, status -> {
                        if (status == UserManager.Status.LoggedIn) {
                            if (splashViewModel.preferencesManager.getCurrentDevice() != null) {
                                // While the device status is Running the loader stays visible. Any
                                // other status hides it, but only Ready and Failed navigate.
                                splashViewModel.deviceManager.initializeDevice(splashViewModel.preferencesManager.getCurrentDevice()).observe(this, status1 -> {
                                    if (status1 == DeviceManager.Status.Running) loaderView.showLoader();
                                    else {
                                        loaderView.hideLoader();
                                        if (status1 == DeviceManager.Status.Ready) {
                                            Intent intent = new Intent(this, MainActivity.class);
                                            // Clearing the task removes the splash screen from the
                                            // back stack, so Back from MainActivity does not
                                            // return here.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                        } else if (status1 == DeviceManager.Status.Failed) {
                                            Snackbar snackbar = com.google.android.material.snackbar.Snackbar
                                                    .make(findViewById(android.R.id.content), R.string.device_load_failed, -1);
                                            snackbar.setBackgroundTint(getResources().getColor(R.color.colorRed));
                                            snackbar.show();
                                            navigationController.push(UserDevicesFragment.class, false);
                                        }
                                    }
                                });
                            } else {
                                navigationController.push(UserDevicesFragment.class, false);
                            }
                        } else if (status == UserManager.Status.LoggedOut) {
                            // With saved login info, this branch only starts a login and does not
                            // navigate; the screen is chosen when this observer next gets a
                            // status.
                            if (splashViewModel.userManager.hasLoginInfo()) {
                                splashViewModel.userManager.loginWithPreviousCredentials();
                            } else {
                                // This uses init rather than push, unlike the other branches, so
                                // LoginFragment becomes the starting screen of the navigation
                                // controller.
                                navigationController.init(LoginFragment.class);
                            }
                        } else {
                            // Any status other than LoggedIn or LoggedOut also leads to the login
                            // screen.
                            navigationController.push(LoginFragment.class, false);
                        }
                    });

                    break;
                case 3:
                    updateResult.getUpdateItems();
                    // Ordinal 3 shows the dialog in forced mode and ordinal 4 in optional mode.
                    showUpdates(true);
                    break;

                case 4:
                    updateResult.getUpdateItems();
                    showUpdates(false);
                    break;

            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled. The forced form has a warning title and only an
     * update button. The optional form adds a "next" button that hides the loader and continues
     * into the login flow. Returning from the store triggers onResume, which re-observes the kept
     * stream; LiveData hands the last value to the new observer, so a forced result shows the
     * dialog again.
     */
    public final void showUpdates(boolean forced) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CoreTheme_Alert);
        // With cancel turned off, the Back button and taps outside the dialog cannot close it, so
        // the user must press one of its buttons.
        builder.setCancelable(false);
        CharSequence title;
        String msg;
        if (forced) {
            title = builder.getContext().getText(R.string.title_dialog_warning);
            msg = getString(R.string.text_dialog_required_update);
        } else {
            title = builder.getContext().getText(R.string.title_dialog_info);
            msg = getString(R.string.text_dialog_new_updates);
        }
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.text_dialog_button_update, (dialog, which) -> {

            final String appPackageName = getPackageName();
            try {
                // The market scheme opens the store app. If no app handles it, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing over
                // HTTPS.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        if (!forced) {
            // Mirrors the ordinal 2 and 5 branch in onResume step for step; a change to either
            // routing block needs the same change in the other.
            builder.setNegativeButton(R.string.text_dialog_button_next, (dialog, which) -> {
                loaderView.hideLoader();
                // SplashActivity.this is spelled out, but inside these lambdas a plain this
                // already refers to the activity, as at the Intent below.
                splashViewModel.userManager.statusMediatorLiveData.removeObservers(SplashActivity.this);
                splashViewModel.userManager.statusMediatorLiveData.observe(SplashActivity.this, status -> {
                    if (status == UserManager.Status.LoggedIn) {
                        if (splashViewModel.preferencesManager.getCurrentDevice() != null) {
                            splashViewModel.deviceManager.initializeDevice(splashViewModel.preferencesManager.getCurrentDevice()).observe(SplashActivity.this, status1 -> {
                                if (status1 == DeviceManager.Status.Running) loaderView.showLoader();
                                else {
                                    loaderView.hideLoader();
                                    if (status1 == DeviceManager.Status.Ready) {
                                        Intent intent = new Intent(this, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    } else if (status1 == DeviceManager.Status.Failed) {
                                        Snackbar snackbar = com.google.android.material.snackbar.Snackbar
                                                .make(SplashActivity.this.findViewById(android.R.id.content), R.string.device_load_failed, -1);
                                        snackbar.setBackgroundTint(SplashActivity.this.getResources().getColor(R.color.colorRed));
                                        snackbar.show();
                                        navigationController.push(UserDevicesFragment.class, false);
                                    }
                                }
                            });
                        } else {
                            navigationController.push(UserDevicesFragment.class, false);
                        }
                    } else if (status == UserManager.Status.LoggedOut) {
                        if (splashViewModel.userManager.hasLoginInfo()) {
                            splashViewModel.userManager.loginWithPreviousCredentials();
                        } else {
                            navigationController.init(LoginFragment.class);
                        }
                    } else {
                        navigationController.push(LoginFragment.class, false);
                    }
                });
            });
        }
        // The dialog is shown at once; its buttons are the only way forward from the splash
        // screen.
        builder.create().show();
    }
}
