/*
 * Shows the home alarm panel: three arm and disarm controls, a system status line, and a list of
 * sensors, all driven by the home hub reached through the view models. Once the hub's status
 * LiveData reports Ready, the fragment loads the hub's sensors into the injected adapter and
 * starts observing the security mode and the countdown status. Both of those observers end in
 * setSecurityMode or an arming message. While resumed, the fragment is registered as an accessory
 * listener, so a single sensor update patches one list row. Button clicks only send mode codes to
 * the hub, and the screen follows the mode the hub reports back.
 */
package com.cyvilin.coreosandroidphone.ui.app.security.alarm;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySensor;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.adapters.SensorAdapter;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.viewmodels.AlarmViewModel;
import com.cyvilin.coreosandroidphone.viewmodels.SecurityViewModel;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class AlarmPanelFragment extends Hilt_AlarmPanelFragment implements HomeHub.AccessoryListener {
    /**
     * Scoped to this fragment by the ViewModelProvider in onCreate.
     */
    public AlarmViewModel alarmViewModel;
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    public SecurityViewModel securityViewModel;
    @Inject
    public SensorAdapter adapter;
    /**
     * These views stay null until ButterKnife.bind runs in onViewCreated, so setSecurityMode must
     * not run before then.
     */
    @BindView(R.id.civ_arm_away) public CoreImageView civArmAway;
    @BindView(R.id.civ_arm_stay) public CoreImageView civArmStay;
    @BindView(R.id.civ_disarm) public CoreImageView civDisarm;
    @BindView(R.id.btn_arm_away) public View btnArmAway;
    @BindView(R.id.btn_arm_stay) public View btnArmStay;
    @BindView(R.id.btn_disarm) public View btnDisarm;
    @BindView(R.id.ctv_arm_away_status) public CoreTextView ctvArmAway;
    @BindView(R.id.ctv_arm_stay_status) public CoreTextView ctvArmStay;
    @BindView(R.id.ctv_disarm_status) public CoreTextView ctvDisarm;
    @BindView(R.id.ctv_system_status) public CoreTextView ctvSystemStatus;
    @BindView(R.id.crv_sensors) public CoreRecyclerView crvSensors;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_alarm_panel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        securityViewModel = new ViewModelProvider(getActivity()).get(SecurityViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because every observer below and setSecurityMode write to these
        // views.
        ButterKnife.bind(this, view);
        // The status LiveData can report Ready more than once. Each time, the sensor list is
        // reloaded and the inner observers are registered again.
        alarmViewModel.homeHub.homeHubLiveDataStatus.observe(getViewLifecycleOwner(), status -> {
            if (status == HomeHub.Status.Ready) {
                // copy the sensors before clearing the adapter's list
                ArrayList<HCAccessorySensor> sensors = new ArrayList<>(alarmViewModel.homeHub.sensors);
                // The whole list is replaced, so the change is announced with notifyDataSetChanged
                // rather than with item-level notifications.
                adapter.list.clear();
                adapter.list.addAll(sensors);
                adapter.notifyDataSetChanged();
                // removeObservers drops every observer this owner has on the mode LiveData.
                // Without it, each new Ready would stack another observer, and one mode change
                // would call setSecurityMode several times.
                alarmViewModel.homeHub.homeHubLiveDataSecurityMode.removeObservers(getViewLifecycleOwner());
                alarmViewModel.homeHub.homeHubLiveDataSecurityMode.observe(getViewLifecycleOwner(), securityMode -> {
                    setSecurityMode(securityMode);
                });
                securityViewModel.homeHub.homeHubLiveDataCountDownStatus.removeObservers(getViewLifecycleOwner());
                securityViewModel.homeHub.homeHubLiveDataCountDownStatus.observe(getViewLifecycleOwner(), countDownStatus -> {
                    // Countdown value 1 shows the orange arming text. Value 2 leaves the status
                    // line as it is. Any other value, for example 0, redraws from the hub's stored
                    // securityMode field.
                    if (countDownStatus == 1) {
                        ctvSystemStatus.setText(getString(R.string.state_arming));
                        ctvSystemStatus.setTextColor(getResources().getColor(R.color.colorOrange));
                    } else if (countDownStatus != 2) {
                        setSecurityMode(alarmViewModel.homeHub.securityMode);
                    }
                });
            }
        });

        crvSensors.setHasFixedSize(true);
        // componentContext is the Hilt context wrapper set in onAttach, so it is non-null once the
        // view exists.
        crvSensors.setLayoutManager(new LinearLayoutManager(componentContext));
        crvSensors.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard keeps this fragment in the listener list at most once, so each accessory
        // update is applied once.
        if (!alarmViewModel.homeHub.accessoryListeners.contains(this)) {
            alarmViewModel.homeHub.accessoryListeners.add(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates that arrive while the fragment is paused are not applied to the list. The list
        // only reloads fully on the next Ready status.
        alarmViewModel.homeHub.accessoryListeners.remove(this);
    }

    @Override
    public void onAccessoryUpdated(HCAccessory accessory) {
        Log.i("SENSOR_ADAPTER", Thread.currentThread().getName());
        // contains and indexOf match by the accessory's equals. A matched entry is replaced with
        // the new object and only its row is redrawn. Non-sensor accessories and sensors not in
        // the list are ignored.
        if (accessory instanceof HCAccessorySensor && adapter.list.contains(accessory)) {
            int index = adapter.list.indexOf(accessory);
            adapter.list.set(index, (HCAccessorySensor) accessory);
            adapter.notifyItemChanged(index);
        }
    }

    @OnClick(R.id.btn_arm_away)
    public void onArmAwayClicked() {
        // The screen does not change here. It updates when the hub emits the new mode through
        // homeHubLiveDataSecurityMode.
        alarmViewModel.homeHub.changeSecurityMode(1);
    }

    @OnClick(R.id.btn_arm_stay)
    public void onArmStayClicked() {
        alarmViewModel.homeHub.changeSecurityMode(3);
    }

    @OnClick(R.id.btn_disarm)
    public void onDisarmClicked() {
        alarmViewModel.homeHub.changeSecurityMode(2);
    }

    // 1 = armed away, 3 = armed stay, any other mode is shown as disarmed
    public final void setSecurityMode(int securityMode) {
        // Resets the colour to white, clearing the orange that the countdown observer sets while
        // arming.
        ctvSystemStatus.setTextColor(getResources().getColor(R.color.colorWhite));
        switch (securityMode) {
            // Because default comes first, mode 2 and any unknown code fall through to the
            // disarmed layout.
            default:
                civArmAway.setSelected(false);
                civArmStay.setSelected(false);
                civDisarm.setSelected(true);
                btnArmAway.setSelected(false);
                btnArmStay.setSelected(false);
                btnDisarm.setSelected(true);
                ctvArmAway.setSelected(false);
                ctvArmStay.setSelected(false);
                ctvDisarm.setSelected(true);
                ctvArmAway.setText(getString(R.string.arm_away));
                ctvArmStay.setText(getString(R.string.arm_stay));
                ctvDisarm.setText(getString(R.string.disarmed));
                ctvSystemStatus.setText(getString(R.string.state_disarmed));
                break;
            case 3:
                civArmAway.setSelected(false);
                civArmStay.setSelected(true);
                civDisarm.setSelected(false);
                btnArmAway.setSelected(false);
                btnArmStay.setSelected(true);
                btnDisarm.setSelected(false);
                ctvArmAway.setSelected(false);
                ctvArmStay.setSelected(true);
                ctvDisarm.setSelected(false);
                ctvArmAway.setText(getString(R.string.arm_away));
                ctvArmStay.setText(getString(R.string.armed_stay));
                ctvDisarm.setText(getString(R.string.disarm));
                ctvSystemStatus.setText(getString(R.string.state_armed_stay));
                break;
            case 1:
                civArmAway.setSelected(true);
                civArmStay.setSelected(false);
                civDisarm.setSelected(false);
                btnArmAway.setSelected(true);
                btnArmStay.setSelected(false);
                btnDisarm.setSelected(false);
                ctvArmAway.setSelected(true);
                ctvArmStay.setSelected(false);
                ctvDisarm.setSelected(false);
                ctvArmAway.setText(getString(R.string.armed_away));
                ctvArmStay.setText(getString(R.string.arm_stay));
                ctvDisarm.setText(getString(R.string.disarm));
                ctvSystemStatus.setText(getString(R.string.state_armed_away));
                break;
        }
    }
}
