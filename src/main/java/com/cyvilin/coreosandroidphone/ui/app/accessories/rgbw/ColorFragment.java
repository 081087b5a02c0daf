/*
 * Edits an RGBW dimmer's color and white level, sending each change to HomeHub as an HCAction
 * built on the view model's current accessory. Updates from the view model's live data only
 * refresh the picker and the seek bar. User color picks go out as "setRGB" and finished seek bar
 * drags go out as "setWhite", each with a "newTargetValue" argument.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels.RGBWDimmerViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorListener;

import androidx.lifecycle.ViewModelProvider;

public class ColorFragment extends Hilt_ColorFragment implements ColorListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.color_picker_view)
    public ColorPickerView mColorPickerView;
    @BindView(R.id.white_seekbar)
    public SeekBar mWhiteSeekbar;

    public RGBWDimmerViewModel viewModel;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_rgbw_color;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the view model from the parent fragment's store, so this fragment must be nested
        // as a child fragment, and it shares that view model with its parent.
        viewModel = new ViewModelProvider(getParentFragment()).get(RGBWDimmerViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        mWhiteSeekbar.setOnSeekBarChangeListener(this);
        // Sets the max to 255 before any progress arrives, because a seek bar clamps progress to
        // its max; the default max of 100 would cut a white value of 200 down to 100.
        mWhiteSeekbar.setMax(255);
        mColorPickerView.setColorListener(this);
        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("id")) {
            int accessoryId = extras.getInt("id");
            viewModel.getAccessoryLiveData(accessoryId).observe(getViewLifecycleOwner(), accessory -> {
                // Casts without a type check, so the accessory for this id must be an
                // HCAccessoryRGBWDimmer.
                mWhiteSeekbar.setProgress(((HCAccessoryRGBWDimmer) accessory).getWhite());
                mColorPickerView.setInitialColor(((HCAccessoryRGBWDimmer) accessory).getRGB());
                mWhiteSeekbar.setVisibility(((HCAccessoryRGBWDimmer) accessory).isWhiteAvailable() ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * Callback when a color is selected; only colors picked by the user are sent.
     *
     * @param color    the selected color.
     * @param fromUser is the value changed by user.
     */
    @Override
    public void onColorSelected(int color, boolean fromUser) {
        if (!fromUser)
            return;
        // The channels only feed the log; the packed color is sent whole, alpha included, e.g.
        // 0xFF336699 logs R:51, G:102, B:153.
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        Log.i("RGBW", String.format("R:%d, G:%d, B:%d", r, g, b));
        HCAccessory accessory = viewModel.accessory;
        HCAction.Builder builder = new HCAction.Builder().accessory(accessory);
        Log.i("RGBW", "setRGB: " + accessory.getId());
        builder.service("setRGB");
        builder.addArgument("newTargetValue", color);
        viewModel.homeHub.executeAction(builder.build());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Sends only when a drag ends, with progress from 0 to 255; onProgressChanged is empty, so the
     * steps in between send nothing.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        HCAction.Builder builder = new HCAction.Builder().accessory(viewModel.accessory);
        builder.service("setWhite");
        builder.addArgument("newTargetValue", seekBar.getProgress());
        viewModel.homeHub.executeAction(builder.build());
    }
}
