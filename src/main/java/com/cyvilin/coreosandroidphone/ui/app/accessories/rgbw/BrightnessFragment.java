/*
 * Shows and edits a dimmer's level and power state for the accessory named by the "id" argument.
 * Updates from the view model's live data render through setAccessory, while slider moves go to
 * HomeHub.setLevel.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels.RGBWDimmerViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

public class BrightnessFragment extends Hilt_BrightnessFragment {

    public RGBWDimmerViewModel viewModel;

    @BindView(R.id.cs_slider)
    public CoreSlider slider;
    @BindView(R.id.ctv_level)
    public CoreTextView ctvLevel;
    @BindView(R.id.ctv_status)
    public CoreTextView ctvStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, unlike ColorFragment, which takes its view model from its
        // parent fragment.
        viewModel = new ViewModelProvider(this).get(RGBWDimmerViewModel.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_dimmer_popup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the fields first, since the observer and the slider listener below use them.
        ButterKnife.bind(this, view);
        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("id")) {
            int accessoryId = extras.getInt("id");
            viewModel.getAccessoryLiveData(accessoryId)
                    .observe(getViewLifecycleOwner(), this::setAccessory);
        }
        // The label follows every slider step, but setLevel runs only when scrolling is false:
        // dragging to 40 shows "40 %" throughout and sends 40 only once the listener reports
        // scrolling as false.
        slider.setScrollListener((value, scrolling) -> {
            ctvLevel.setText(value + " %");
            if (!scrolling)
                viewModel.homeHub.setLevel(viewModel.accessory, value);
        });
    }

    /**
     * Ignores anything that is not an HCAccessoryRGBWDimmer; a level of 0 hides the percentage
     * label.
     */
    public void setAccessory(HCAccessory accessory) {
        if (!(accessory instanceof HCAccessoryRGBWDimmer))
            return;
        slider.setValue(((HCAccessoryRGBWDimmer) accessory).getLevel());
        ctvLevel.setText(((HCAccessoryRGBWDimmer) accessory).getLevel() + " %");
        ctvStatus.setText(getString(((HCAccessoryRGBWDimmer) accessory).isPowerOn() ? R.string.state_open : R.string.state_closed));
        ctvLevel.setVisibility(((HCAccessoryRGBWDimmer) accessory).getLevel() == 0 ? View.GONE : View.VISIBLE);
    }
}
