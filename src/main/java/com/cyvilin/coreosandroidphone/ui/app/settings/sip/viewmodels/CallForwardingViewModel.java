/*
 * Fetches a SIP user account for the home hub's selected device, saves it in preferences,
 * registers it with the SIP server and publishes it through LiveData. The constructor subscribes
 * to the user manager's status without a lifecycle, and onCleared removes that subscription. A
 * LoggedIn status drops the cached sipUser. Each createSipUser call swaps in a fresh
 * MediatorLiveData, so a caller must observe the instance it is returned.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.sip.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.domain.managers.UserManager;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;

public class CallForwardingViewModel extends ViewModel {

    public SIPManager sipManager;
    public SipDomain sipDomain;
    public MediatorLiveData<SipUser> sipUserMediatorLiveData;
    public UserManager userManager;
    public SipUser sipUser;
    public PreferencesManager preferencesManager;

    /**
     * Only clears the cached account; nothing here fetches a new one, so the next createSipUser
     * call fills it again.
     */
    public Observer<UserManager.Status> userManagerStatusObserver =
            status -> {
                if (status == UserManager.Status.LoggedIn) {
                    sipUser = null;
                }
            };

    public CallForwardingViewModel(SIPManager sipManager,
                                   SipDomain sipDomain,
                                   UserManager userManager,
                                   PreferencesManager preferencesManager) {
        this.sipManager = sipManager;
        this.sipDomain = sipDomain;
        this.userManager = userManager;
        this.sipUserMediatorLiveData = new MediatorLiveData<>();
        this.preferencesManager = preferencesManager;

        // observeForever is not tied to any lifecycle, so this observer stays attached until
        // onCleared removes it.
        userManager.statusMediatorLiveData.observeForever(userManagerStatusObserver);
    }

    /**
     * Handles one use-case result. On Success it caches, publishes and saves the user. On Fail it
     * publishes null so observers can tell the attempt failed. Both end the observation by
     * destroying the lifecycle, while any other status leaves it running.
     */
    public void handleSipUserResult(LifeCycle lifeCycle, UseCase.UseCaseResult result) {
        if (result.status == UseCase.Status.Success) {
            sipUser = (SipUser) result.output;
            sipUserMediatorLiveData.postValue((SipUser) result.output);
            lifeCycle.destroy();

            preferencesManager.setSIPUser(sipUser);

        } else if (result.status == UseCase.Status.Fail) {
            sipUserMediatorLiveData.postValue(null);
            lifeCycle.destroy();
        }
    }


    public LiveData<SipUser> createSipUser() {
        LifeCycle lc = new LifeCycle();
        // Replaced on every call, so a LiveData returned by an earlier call gets no results from
        // this one.
        sipUserMediatorLiveData = new MediatorLiveData<>();
        // The device id has its colons removed before use, for example "AA:BB:CC" becomes
        // "AABBCC".
        sipDomain.createSipUserUseCase.execute(sipDomain.homeHub.selectedDevice.getDeviceId().replaceAll(":", ""))
                .observe(lc, result -> {
                    if (result.status == UseCase.Status.Success) {
                        sipUser = (SipUser) result.output;
                        preferencesManager.setSIPUser(sipUser);
                        sipManager.registerServer(sipUser);
                        sipUserMediatorLiveData.postValue((SipUser) result.output);
                    } else if (result.status != UseCase.Status.Fail) {
                        return;
                    }
                    lc.destroy();
                });

        return sipUserMediatorLiveData;
    }

    @Override
    public void onCleared() {
        userManager.statusMediatorLiveData.removeObserver(userManagerStatusObserver);
    }
}
