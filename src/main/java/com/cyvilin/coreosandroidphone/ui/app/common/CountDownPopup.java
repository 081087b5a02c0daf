/*
 * Shows a non-cancelable dialog with a countdown from the HomeHub, reached through an
 * activity-scoped SecurityViewModel. One observer writes each nonzero countdown value into the
 * text view, and a second dismisses the dialog once the countdown status is anything but 1. The
 * static show method and the shown flag allow only one popup at a time, and the flag is cleared
 * again on dismissal. The cancel button sends a cancelChangeSecurityMode action and closes the
 * dialog.
 */
package com.cyvilin.coreosandroidphone.ui.app.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.viewmodels.SecurityViewModel;
import com.coresmarthome.coreprime.phone.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CountDownPopup extends Hilt_CountDownPopup {


    public SecurityViewModel securityViewModel;

    @BindView(R.id.ctv_remaining_time)
    public CoreTextView ctvRemainingTime;

    public static boolean shown = false;
    public static final Object lockObject = new Object();


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come before the observers, which write into ctvRemainingTime. Observing
        // with the view lifecycle owner drops the observers when the view is destroyed.
        ButterKnife.bind(this, view);

        securityViewModel.homeHub.homeHubLiveDataCountDown.observe(getViewLifecycleOwner(),
                countDown -> {
                    // A value of 0 is not shown, so the last nonzero number stays on screen.
                    if (countDown != 0){
                        ctvRemainingTime.setText(String.valueOf(countDown));
                    }
                }
        );

        securityViewModel.homeHub.homeHubLiveDataCountDownStatus.observe(getViewLifecycleOwner(),
                countDownStatus -> {
                    if(countDownStatus != 1){
                        shown = false;
                        dismiss();
                    }
                }
        );

    }

    public static void show(FragmentManager fragmentManager) {
        // The lock makes checking and setting shown one atomic step, so two callers cannot both
        // create a popup.
        synchronized (lockObject) {
            if (!shown) {
                shown = true;
                CountDownPopup countDownPopup = new CountDownPopup();
                countDownPopup.show(fragmentManager, "CountDownPopup");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CoreTheme_Dialog);
        this.setCancelable(false);
        // The view model is scoped to the activity, so the popup shares the activity's
        // SecurityViewModel. It is set here because onCreate runs before onViewCreated reads it.
        securityViewModel = new ViewModelProvider(getActivity()).get(SecurityViewModel.class);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_count_down_popup, container, false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked(){
        securityViewModel.homeHub.executeAction(new HCAction.Builder()
                .addArgument("action", "cancelChangeSecurityMode").build());
        dismiss();
    }
}
