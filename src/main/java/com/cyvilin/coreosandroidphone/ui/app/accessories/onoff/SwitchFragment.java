/*
 * Shows a popup for one switchable accessory, identified by the "id" argument that show puts in
 * the fragment's arguments. onViewCreated looks the accessory up in the view model's HomeHub and
 * pushes it into the view model's live data. It then re-renders through setAccessory on every
 * later update. setAccessory chooses which control to show from the accessory's category and
 * group, and both the on/off and lock buttons send commands through onOnOffClicked.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.onoff;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCSwitchable;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.viewmodels.SwitchViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

public class SwitchFragment extends Hilt_SwitchFragment {

    public SwitchViewModel viewModel;

    @BindView(R.id.ctv_status)
    public CoreTextView ctvStatus;
    @BindView(R.id.btn_on_off)
    public CoreTextView btnOnOff;
    @BindView(R.id.btn_lock_unlock)
    public CoreTextView btnLockUnlock;
    @BindView(R.id.l_binary_on_off)
    public View lBinaryOnOff;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_switch_popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Owned by this fragment; the provider uses the factory from Hilt_SwitchFragment, since a
        // plain default factory could not call a constructor that takes a HomeHub.
        viewModel = new ViewModelProvider(this).get(SwitchViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("id")) {
            int accessoryId = extras.getInt("id");
            viewModel.accessory = viewModel.homeHub.accessoriesById.get(accessoryId);
            // postValue delivers on a later main-thread pass, so the observer registered next
            // still receives this first accessory; without an "id" argument nothing is observed
            // and the popup is never filled.
            viewModel.accessoryMediatorLiveData.postValue(viewModel.accessory);
            viewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), accessory -> {
                setAccessory(accessory);
            });
        }
    }

    @Override
    public void setAccessory(HCAccessory accessory) {
        super.setAccessory(accessory);
        if (!(accessory instanceof HCSwitchable))
            return;
        // Builds a drawable name from the icon and the power state, e.g. icon "lamp" switched on
        // gives "lamp_on", and resolves it by name in this app's package.
        civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_" + (((HCSwitchable) accessory).isPowerOn() ? "on" : "off"), "drawable", componentContext.getPackageName()));
        ctvStatus.setText(((HCSwitchable) accessory).isPowerOn() ? R.string.state_on : R.string.state_off);
        btnOnOff.setSelected(((HCSwitchable) accessory).isPowerOn());
        // binary switch: separate on/off buttons
        if (accessory.getCategory() == 28) {
            lBinaryOnOff.setVisibility(View.VISIBLE);
            ctvStatus.setVisibility(View.GONE);

        // punch switch: single run button
        } else if (accessory.getCategory() == 27) {
            btnOnOff.setText(R.string.run);
            btnOnOff.setVisibility(View.VISIBLE);
            btnOnOff.setBackgroundResource(R.drawable.selector_generic_punch_control);
            // Clears the state text set above; the status line is reused for the brief "sent"
            // message in onOnOffClicked.
            ctvStatus.setText("");
        // lock
        } else if (accessory.getGroup() == 7) {
            btnLockUnlock.setVisibility(View.VISIBLE);
            btnLockUnlock.setSelected(((HCSwitchable) accessory).isPowerOn());
            ctvStatus.setText(((HCSwitchable) accessory).isPowerOn() ? R.string.locked : R.string.unlocked);
        } else if (accessory.getDisplayCategory() == 2 || accessory.getGroup() == 6) {
            btnOnOff.setVisibility(View.VISIBLE);
            btnOnOff.setBackgroundResource(R.drawable.selector_generic_onoff_control);
        } else
            btnOnOff.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons share this handler: category 27 sends a one-shot "punch" action, and every
     * other accessory, locks included, is toggled.
     */
    @OnClick({R.id.btn_on_off, R.id.btn_lock_unlock})
    public void onOnOffClicked() {
        if (viewModel.accessory.getCategory() == 27) {
            HCAction.Builder builder = new HCAction.Builder();
            builder.accessory(viewModel.accessory);
            builder.service("punch");
            viewModel.homeHub.executeAction(builder.build());
        } else {
            viewModel.homeHub.toggleSwitch(viewModel.accessory);
        }
        if (viewModel.accessory.getCategory() == 27) {
            btnOnOff.setSelected(true);
            ctvStatus.setText(R.string.sent);
            // Flashes the run button as pressed, with the "sent" text, for 2000 ms, then clears
            // both.
            btnOnOff.postDelayed(() -> {
                btnOnOff.setSelected(false);
                ctvStatus.setText("");
            }, 2000);
        }
    }

    /**
     * Stores the id under the "id" key that onViewCreated reads, then shows the popup tagged
     * "SwitchPopup".
     */
    public static void show(androidx.fragment.app.FragmentManager fragmentManager, int id) {
        SwitchFragment popup = new SwitchFragment();
        Bundle extras = new Bundle();
        extras.putInt("id", id);
        popup.setArguments(extras);
        popup.show(fragmentManager, "SwitchPopup");
    }
}
