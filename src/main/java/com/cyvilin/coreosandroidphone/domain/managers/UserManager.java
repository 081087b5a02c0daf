/*
 * Holds the signed-in user's session in memory, mirrors it into shared preferences and publishes
 * it through two LiveData objects. A session is either rebuilt from the stored authToken,
 * username, password and userId keys by loginWithPreviousCredentials, or taken from a login
 * use-case result by onLoginResult, which also writes those keys back. logout first runs the
 * push-token unregistration use case and, once it has finished either way, wipes the keys, the SIP
 * registration and the home hub state. The repositories' authenticated requests read
 * getAuthenticationHeaders, so the authenticationInfo field decides whether those calls carry
 * credentials.
 */
package com.cyvilin.coreosandroidphone.domain.managers;

import android.content.SharedPreferences;

import com.cyvilin.coreosandroidphone.data.model.AuthenticationInfo;
import com.cyvilin.coreosandroidphone.data.model.UserCredentials;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangeDisplayNameUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangeEmailUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ChangePasswordUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.ForgotPasswordUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.LoginUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.UnregisterPushTokenUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.UserProfileUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;

import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

public class UserManager {

    public SIPManager sipManager;
    public LoginUseCase loginUseCase;
    public Lazy<ForgotPasswordUseCase> forgotPasswordUseCaseLazy;
    public Lazy<UserProfileUseCase> userProfileUseCaseLazy;
    public Lazy<ChangeDisplayNameUseCase> changeDisplayNameUseCaseLazy;
    public Lazy<ChangeEmailUseCase> changeEmailUseCaseLazy;
    public Lazy<ChangePasswordUseCase> changePasswordUseCaseLazy;
    public Lazy<UnregisterPushTokenUseCase> unregisterPushTokenUseCaseLazy;
    public Lazy<DeviceManager> deviceManagerLazy;
    public PreferencesManager preferencesManager;

    /**
     * Null until a login path sets it, and null again after logout; getAuthenticationHeaders
     * returns null while it is null.
     */
    public AuthenticationInfo authenticationInfo;
    /**
     * Username and password of the current session; onLoginResult reads both, so this must already
     * be set when a successful login result is handled.
     */
    public UserCredentials userCredentials;

    /**
     * Current login state, kept in step with statusMediatorLiveData: each change below assigns
     * this field first and then posts the same value.
     */
    public Status status = Status.LoggedOut;
    public MediatorLiveData<UserManager.Status> statusMediatorLiveData;
    public MediatorLiveData<AuthenticationInfo> authenticationInfoMediatorLiveData;

    public UserManager(Lazy<ForgotPasswordUseCase> forgotPasswordUseCaseLazy,
                       Lazy<UnregisterPushTokenUseCase> unregisterPushTokenUseCaseLazy,
                       SIPManager sipManager,
                       Lazy<ChangeDisplayNameUseCase> changeDisplayNameUseCaseLazy,
                       Lazy<ChangeEmailUseCase> changeEmailUseCaseLazy,
                       Lazy<DeviceManager> deviceManagerLazy,
                       Lazy<ChangePasswordUseCase> changePasswordUseCaseLazy,
                       LoginUseCase loginUseCase,
                       Lazy<UserProfileUseCase> userProfileUseCaseLazy,
                       PreferencesManager preferencesManager) {
        this.forgotPasswordUseCaseLazy = forgotPasswordUseCaseLazy;
        this.unregisterPushTokenUseCaseLazy = unregisterPushTokenUseCaseLazy;
        this.sipManager = sipManager;
        this.changeDisplayNameUseCaseLazy = changeDisplayNameUseCaseLazy;
        this.changeEmailUseCaseLazy = changeEmailUseCaseLazy;
        this.loginUseCase = loginUseCase;
        this.userProfileUseCaseLazy = userProfileUseCaseLazy;
        this.deviceManagerLazy = deviceManagerLazy;
        this.changePasswordUseCaseLazy = changePasswordUseCaseLazy;
        this.statusMediatorLiveData = new MediatorLiveData<>();
        this.preferencesManager = preferencesManager;
        this.authenticationInfoMediatorLiveData = new MediatorLiveData<>();

        // setValue rather than postValue, so an observer attaching right after construction sees
        // LoggedOut at once; LiveData.setValue must run on the main thread, so the manager has to
        // be built there.
        statusMediatorLiveData.setValue(status);
    }

    public enum Status {
        InProgress,
        LoggedIn,
        LoginFailed,
        LoggedOut
    }

    /**
     * True only when all three of authToken, username and password are stored and non-empty;
     * userId is not checked. For example, a stored token and username with password "" (as logout
     * leaves it) gives false.
     */
    public boolean hasLoginInfo() {
        String authToken = preferencesManager.mSharedPref.getString("authToken", "");
        String username = preferencesManager.mSharedPref.getString("username", "");
        String password = preferencesManager.mSharedPref.getString("password", "");
        return authToken != null && authToken.length() > 0 &&
                username != null && username.length() > 0 &&
                (password != null && password.length() > 0);
    }

    /**
     * Restores the session from the stored keys without contacting the server, so hasLoginInfo is
     * the check that these values exist; absent keys come back as empty strings, not null.
     */
    public void loginWithPreviousCredentials() {
        final String authToken = preferencesManager.mSharedPref.getString("authToken", "");
        final String userName = preferencesManager.mSharedPref.getString("username", "");
        final String password = preferencesManager.mSharedPref.getString("password", "");
        final String userId = preferencesManager.mSharedPref.getString("userId", "");

        authenticationInfo = new AuthenticationInfo();
        authenticationInfo.setUserId(userId);
        authenticationInfo.setAuthenticationToken(authToken);
        userCredentials = new UserCredentials(userName, password);

        // Both session fields are assigned before the post, so observers reacting to LoggedIn find
        // them set.
        status = Status.LoggedIn;
        statusMediatorLiveData.postValue(status);

        // Tags later crash reports with the restored user id.
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    /**
     * Handles the login use case's result; any status other than Success or Fail, such as a
     * running one, changes nothing. On success result.output must be an AuthenticationInfo, and
     * userCredentials must hold the credentials that were sent, since both are persisted here.
     */
    public void onLoginResult(LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status == UseCase.Status.Success) {
            status = Status.LoggedIn;
            statusMediatorLiveData.postValue(status);

            authenticationInfo = (AuthenticationInfo) result.output;
            // Each key is written with its own editor and apply(), which updates memory at once
            // and disk in the background; these four keys are exactly what hasLoginInfo and
            // loginWithPreviousCredentials read back.
            preferencesManager.mSharedPref.edit().putString("authToken", authenticationInfo.getAuthenticationToken()).apply();
            preferencesManager.mSharedPref.edit().putString("userId", authenticationInfo.getUserId()).apply();
            preferencesManager.mSharedPref.edit().putString("username", userCredentials.getUsername()).apply();
            SharedPreferences.Editor editor = preferencesManager.mSharedPref.edit();
            editor.putString("password", userCredentials.getPassword());
            editor.apply();

            FirebaseCrashlytics.getInstance().setUserId(authenticationInfo.getUserId());
        } else if (result.status == UseCase.Status.Fail) {
            status = Status.LoginFailed;
            statusMediatorLiveData.postValue(status);

            // Destroying the caller's LifeCycle stops it observing the login use case once the
            // attempt has failed.
            lifeCycle.destroy();
        }
    }

    public void logout() {
        // A LifeCycle owned by this call alone keeps the observer below alive until the cleanup
        // destroys it.
        final LifeCycle lifecycle = new LifeCycle();
        unregisterPushTokenUseCaseLazy.get().execute(null).observe(lifecycle, result -> {
            // Success and failure are treated alike, so a failed push-token unregistration still
            // completes the logout; only Running updates are skipped.
            if (!result.status.equals(UseCase.Status.Running)) {
                // Overwriting with "" makes hasLoginInfo return false on the next start.
                preferencesManager.mSharedPref.edit().putString("password", "").apply();
                preferencesManager.mSharedPref.edit().putString("username", "").apply();
                preferencesManager.mSharedPref.edit().putString("userId", "").apply();
                preferencesManager.mSharedPref.edit().putString("authToken", "").apply();
                preferencesManager.setSIPUser(null);
                preferencesManager.setEnableCallForwarding(false);
                preferencesManager.setCurrentDevice(null);
                // setValue is usable here because LiveData delivers observer callbacks on the main
                // thread.
                authenticationInfoMediatorLiveData.setValue(null);

                // Only a registered SIP account is unregistered; otherwise the SIP manager is left
                // untouched.
                if (sipManager.isRegistered()) {
                    sipManager.unregisterServer();
                }

                // From here on getAuthenticationHeaders returns null, so later repository calls
                // carry no session headers.
                authenticationInfo = null;
                userCredentials = null;

                status = Status.LoggedOut;
                statusMediatorLiveData.postValue(status);

                // Reset the home hub and the device state
                DeviceManager deviceManager = deviceManagerLazy.get();
                HomeHub homeHub = deviceManager.homeHub;
                homeHub.setStatus(HomeHub.Status.Idle);
                // The countdown is zeroed and reposted so observers of it drop back to 0 as well.
                homeHub.countDownStatus = 0;
                homeHub.homeHubLiveDataCountDownStatus.postValue(homeHub.countDownStatus);
                // The flat accessory list and its by-id index are cleared together, as are the
                // per-type lists after them, so no accessory of the old account stays reachable.
                homeHub.accessories.clear();
                homeHub.accessoriesById.clear();
                homeHub.lights.clear();
                homeHub.shutters.clear();
                homeHub.switches.clear();
                homeHub.sensors.clear();
                homeHub.ipCameras.clear();
                homeHub.thermostats.clear();
                homeHub.doorLocks.clear();
                // Nulling the device list leaves nothing of this account cached in it; the Idle
                // status and null selection are posted so observers reset too.
                deviceManager.liveDataDeviceList = null;
                deviceManager.statusLiveData.postValue(DeviceManager.Status.Idle);
                deviceManager.selectedDevice.postValue(null);
                // Last step, so the whole cleanup has run before this call's observer is removed.
                lifecycle.destroy();
            }
        });
    }

    /**
     * Merges a profile result into the current session; Running updates are ignored.
     */
    public void onAuthenticationInfoResult(LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status != UseCase.Status.Running) {
            // Only display name, email and IP address are copied onto the existing object, so the
            // userId and token from login stay intact; that same instance is posted and the
            // observation ended.
            if (authenticationInfo != null && result.output != null) {
                AuthenticationInfo output = (AuthenticationInfo) result.output;
                authenticationInfo.setDisplayName(output.getDisplayName());
                authenticationInfo.setEmail(output.getEmail());
                authenticationInfo.setIpAddress(output.getIpAddress());
                authenticationInfoMediatorLiveData.postValue(authenticationInfo);
                lifeCycle.destroy();
            } else {
                authenticationInfoMediatorLiveData.postValue(authenticationInfo);
            }
        }
    }

    /**
     * Builds a new map from the current session each time. Example: userId u1 and token t1 give
     * {X-User-Id=u1, X-Auth-Token=t1}; when logged out it returns null instead.
     */
    public Map<String, String> getAuthenticationHeaders() {
        if (authenticationInfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("X-User-Id", authenticationInfo.getUserId());
            map.put("X-Auth-Token", authenticationInfo.getAuthenticationToken());

            return map;
        }
        return null;
    }
}
