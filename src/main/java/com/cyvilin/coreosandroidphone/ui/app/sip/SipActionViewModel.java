/*
 * Loads the SIP actions for a SIP number on the current device and publishes them through
 * mSipActions. getSipActions chains three async steps: it checks that the user is logged in, waits
 * for the current device to finish initializing, then runs the action list use case for the
 * selected device. Every path that finishes calls lifeCycle.destroy(), except the one that starts
 * a login from saved credentials.
 */
package com.cyvilin.coreosandroidphone.ui.app.sip;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.SipAction;
import com.cyvilin.coreosandroidphone.domain.managers.DeviceManager;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.domain.usecase.SipActionListUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class SipActionViewModel extends ViewModel {

    public SipDomain mSipDomain;

    public PreferencesManager mPreferencesManager;

    public UserManager mUserManager;

    public DeviceManager mDeviceManager;

    /**
     * Written only through postValue, which may be called from a background thread and delivers
     * the list to observers on the main thread.
     */
    public MutableLiveData<List<SipAction>> mSipActions;

    public SipActionViewModel(
            SipDomain sipDomain,
            DeviceManager deviceManager,
            UserManager userManager,
            PreferencesManager preferencesManager) {
        mSipDomain = sipDomain;
        mDeviceManager = deviceManager;
        mPreferencesManager = preferencesManager;
        mUserManager = userManager;
        mSipActions = new MutableLiveData<>();
    }

    @SuppressWarnings("unchecked")
    public void getSipActions(LifeCycle lifeCycle, String sipNumber, UserManager.Status loginStatus) {
        // When the user is not logged in, this call only starts a login or gives up; no actions
        // are requested, so a later call is needed to fetch them.
        if (loginStatus == UserManager.Status.LoggedIn) {
            if (mPreferencesManager.getCurrentDevice() != null) {
                mDeviceManager.initializeDevice(mPreferencesManager.getCurrentDevice()).observe(lifeCycle, status -> {
                    // The request is sent once the load has ended, Ready or Failed, not while Running.
                    if (status == DeviceManager.Status.Running) return;
                    SipActionListUseCase.Input input = new SipActionListUseCase.Input(
                            mSipDomain.homeHub.selectedDevice.getDeviceId(), sipNumber);
                    mSipDomain.sipActionListUseCase.execute(input).observe(lifeCycle, result -> {
                        Log.i("sip_actions", "getSipActions, result : " + result.status);

                        // Any status other than Success or Fail, such as Running, does nothing and
                        // keeps waiting for the next result.
                        if (result.status == UseCase.Status.Success) {

                            List<SipAction> sipActions = (List<SipAction>) result.output;
                            // A successful result with null output leaves the previous list in
                            // place but still destroys lifeCycle.
                            if (null != sipActions) {
                                mSipActions.postValue(sipActions);
                            }

                            lifeCycle.destroy();

                        } else if (result.status == UseCase.Status.Fail) {

                            lifeCycle.destroy();
                        }
                    });
                });

            } else {

                lifeCycle.destroy();
            }

        } else {
            if(mUserManager.hasLoginInfo()) {
                mUserManager.loginWithPreviousCredentials();
            } else {
                lifeCycle.destroy();
            }
        }
    }
}
