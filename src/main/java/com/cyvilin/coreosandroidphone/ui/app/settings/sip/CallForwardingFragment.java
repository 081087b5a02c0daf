/*
 * Lets the user turn call forwarding on or off by registering with, or leaving, a SIP server. Once
 * the view exists, it finds a SIP user, either saved in preferences or fetched for the selected
 * device. When one arrives, it hides the loader and restores the switch from the saved preference.
 * Switch clicks come through the ButterKnife binding, which may ask for microphone permission
 * before calling applySipEnableChanged. While the fragment is resumed, EventBus delivers
 * registration results to it.
 */
package com.cyvilin.coreosandroidphone.ui.app.settings.sip;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.domain.managers.SipDomain;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreActivity;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnRegisterFailureEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnRegisterSuccessEvent;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreLoaderView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSwitch;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.viewmodels.CallForwardingViewModel;
import com.coresmarthome.coreprime.phone.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallForwardingFragment extends Hilt_CallForwardingFragment {

    /*******************************
     * Widgets
     *******************************/

    @BindView(R.id.cl_account_create)
    public View clAccountCreate;
    @BindView(R.id.btn_account)
    public View clAccount;
    @BindView(R.id.ctv_account_status)
    public CoreTextView ctvAccountStatus;
    @BindView(R.id.csw_sip_enable)
    public CoreSwitch cswSipEnable;
    @BindView(R.id.clv_loader)
    public CoreLoaderView loaderView;

    /*******************************
     * ViewModel
     *******************************/

    public CallForwardingViewModel callForwardingViewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_call_forwarding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callForwardingViewModel = new ViewModelProvider(this).get(CallForwardingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        //This method act as "onBindView"
        ButterKnife.bind(this, v);

        // The loader stays visible until the LiveData observed below emits a SIP user.
        loaderView.showLoader();

        // Use the stored SIP user, or fetch it for the selected device
        CallForwardingViewModel viewModel = callForwardingViewModel;
        LifeCycle lifeCycle = new LifeCycle();
        // A fresh LiveData replaces the view model's previous one each time the view is built; the
        // observe call below must come after this so it attaches to the new instance.
        viewModel.sipUserMediatorLiveData = new MediatorLiveData<>();
        SipUser storedSipUser = viewModel.preferencesManager.getSIPUser();
        viewModel.sipUser = storedSipUser;
        if (storedSipUser == null) {
            SipDomain sipDomain = viewModel.sipDomain;
            // Colons are stripped from the device id, e.g. "AA:BB:CC" becomes "AABBCC". The result
            // is observed with a standalone LifeCycle instead of the view's owner and handed to
            // handleSipUserResult.
            sipDomain.getSipUserUseCase.execute(sipDomain.homeHub.selectedDevice.getDeviceId().replaceAll(":", ""))
                    .observe(lifeCycle, result -> viewModel.handleSipUserResult(lifeCycle, result));
        } else {
            viewModel.sipUserMediatorLiveData.setValue(storedSipUser);
        }

        callForwardingViewModel.sipUserMediatorLiveData.observe(getViewLifecycleOwner(), (sipUser) -> {
            loaderView.hideLoader();
            // The switch mirrors the saved preference, not the live registration; updateUI then
            // shows the actual status.
            cswSipEnable.setChecked(callForwardingViewModel.preferencesManager.isEnableCallForwarding());
            clAccount.setVisibility(View.VISIBLE);
            clAccountCreate.setVisibility(View.GONE);
            updateUI();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps one EventBus registration at
        // a time and keeps events away from a hidden screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //If permission granted
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            applySipEnableChanged();
        } else if (requestCode == 1) {
            cswSipEnable.setChecked(false);
        }
        ((CoreActivity) getActivity()).isOpenPermissionPopup = false;
    }

    public final void applySipEnableChanged() {
        // The switch state is saved before it is acted on, so the preference holds the user's
        // choice even if registration later fails.
        SharedPreferences.Editor editor = callForwardingViewModel.preferencesManager.mSharedPref.edit();
        editor.putBoolean("EnableCallForwarding", cswSipEnable.isChecked());
        editor.apply();

        if (!cswSipEnable.isChecked()) {
            callForwardingViewModel.sipManager.unregisterServer();
            updateUI();
        } else {
            if (callForwardingViewModel.sipUser != null) {
                callForwardingViewModel.sipManager.registerServer(callForwardingViewModel.sipUser);
                // Re-posting the known user also fires the onViewCreated observer again, which
                // reads the just-saved true back into the switch.
                callForwardingViewModel.sipUserMediatorLiveData.postValue(callForwardingViewModel.sipUser);

                callForwardingViewModel.sipUserMediatorLiveData
                        .observe(getViewLifecycleOwner(), (newSipUser) -> {
                            cswSipEnable.post(this::updateUI);
                        });

                return;
            }

            // With no SIP user known yet, one is created, and the status is refreshed once the
            // returned LiveData emits.
            callForwardingViewModel.createSipUser()
                    .observe(getViewLifecycleOwner(), (sipUser) -> {
                        cswSipEnable.post(this::updateUI);
                    });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(OnRegisterSuccessEvent onRegisterSuccessEvent) {
        // A successful registration forces both the switch and the saved preference on, whichever
        // path started it.
        cswSipEnable.setChecked(true);
        SharedPreferences.Editor editor = callForwardingViewModel.preferencesManager.mSharedPref.edit();
        editor.putBoolean("EnableCallForwarding", true);
        editor.apply();
        updateUI();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterFailure(OnRegisterFailureEvent onRegisterFailureEvent) {
        updateUI();
    }

    public final void updateUI() {
        // Update Account Status
        if (callForwardingViewModel.sipManager.isRegistered()) {
            ctvAccountStatus.setText(R.string.account_status_registered);
            ctvAccountStatus.setTextColor(getResources().getColor(R.color.colorGreen));
        } else {
            ctvAccountStatus.setText(R.string.account_status_not_registered);
            ctvAccountStatus.setTextColor(getResources().getColor(R.color.colorRed));
        }
    }
}
