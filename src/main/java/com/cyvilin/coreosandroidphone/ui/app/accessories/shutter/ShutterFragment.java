/*
 * Popup that shows and controls one window-covering accessory, using a slat-angle slider, a level
 * slider and open, close and stop buttons. show() passes the accessory id as an argument. onCreate
 * obtains the ViewModel, which must exist before onViewCreated reads it. onViewCreated sets up the
 * sliders and their listeners, then looks the id up in homeHub.accessoriesById, stores the
 * accessory on the ViewModel and observes accessoryMediatorLiveData. From then on setAccessory
 * refreshes every widget on each emitted value. Slider listeners always update their labels, but
 * they send commands to homeHub only when fromUser is false.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.shutter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.viewmodels.ShutterViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class ShutterFragment extends Hilt_ShutterFragment {

    @BindView(R.id.cs_slider_angle)
    public CoreSlider csAngle;
    @BindView(R.id.cs_slider_level)
    public CoreSlider csLevel;
    @BindView(R.id.ctv_angle)
    public CoreTextView ctvAngle;
    @BindView(R.id.ctv_level)
    public CoreTextView ctvLevel;
    @BindView(R.id.ctv_status)
    public CoreTextView ctvStatus;
    @BindView(R.id.civ_angle_down)
    public View civAngleDown;
    @BindView(R.id.civ_angle_up)
    public View civAngleUp;
    @BindView(R.id.civ_level_down)
    public View civLevelDown;
    @BindView(R.id.civ_level_up)
    public View civLevelUp;
    public ShutterViewModel shutterViewModel;

    /**
     * The id travels under the key "id", which onViewCreated reads back. The popup is shown with
     * the tag "ShutterPopup".
     */
    public static void show(FragmentManager fragmentManager, int id) {
        ShutterFragment popupFragment = new ShutterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        popupFragment.setArguments(bundle);
        popupFragment.show(fragmentManager, "ShutterPopup");
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_shutter_popup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment and uses
        // getDefaultViewModelProviderFactory(), which is Hilt's factory when one is available.
        shutterViewModel = new ViewModelProvider(this).get(ShutterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        csAngle.setLegendGravity(-1);
        csAngle.setDirection(1);
        csLevel.setDirection(1);

        csAngle.setLegendDirection(-1);
        // On a fresh view, accessory is only assigned further down, so it can still be null here.
        // A null value fails instanceof, which makes supported true, and the slider is configured.
        // setAccessory later hides it if slats are unavailable.
        boolean supported = !(shutterViewModel.accessory instanceof HCAccessoryWindowCovering) || ((HCAccessoryWindowCovering) shutterViewModel.accessory).isSlatAvailable();
        if (supported) {
            csAngle.setLevelColor(getResources().getColor(R.color.colorYellow));
            // Example: a value of 40 sets the label to "40 %". If fromUser is false, it also
            // executes a setSlatLevel action with newTargetValue 40 on the current accessory.
            csAngle.setScrollListener((value, fromUser) -> {
                ctvAngle.setText(value + " %");
                if (!fromUser) {
                    shutterViewModel.accessory.clone();
                    HCAction.Builder builder = new HCAction.Builder().accessory(shutterViewModel.accessory);
                    builder.service("setSlatLevel");
                    builder.addArgument("newTargetValue", value);
                    shutterViewModel.homeHub.executeAction(builder.build());
                    Log.i("SetSlat", "Slat : " + value);
                }
            });
        } else {
            csAngle.setVisibility(View.GONE);
        }
        supported = !(shutterViewModel.accessory instanceof HCAccessoryWindowCovering) || ((HCAccessoryWindowCovering) shutterViewModel.accessory).isDimAvailable();
        if (supported) {
            csLevel.setLevelColor(getResources().getColor(R.color.colorPurple));
            // Mirrors the slat listener, but sends the value through homeHub.setLevel instead of
            // building an action.
            csLevel.setScrollListener((value, fromUser) -> {
                ctvLevel.setText(value + " %");
                if (!fromUser) {
                    shutterViewModel.accessory.clone();
                    shutterViewModel.homeHub.setLevel(shutterViewModel.accessory, value);
                }
            });
        } else {
            csLevel.setVisibility(View.GONE);
        }


        // Without an "id" argument, no accessory is assigned and nothing is observed, so
        // setAccessory is never reached from here.
        if (getArguments() != null && getArguments().containsKey("id")) {
            HCAccessory accessory = shutterViewModel.homeHub.accessoriesById.get(getArguments().getInt("id"));
            shutterViewModel.accessory = accessory;
            // postValue delivers later on the main thread. The observer is registered right after,
            // and LiveData hands the latest value to a newly active observer, so setAccessory runs
            // with this accessory. The observer is removed when the view lifecycle is destroyed.
            shutterViewModel.accessoryMediatorLiveData.postValue(accessory);
            shutterViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), this::setAccessory);
        }
    }

    @OnClick(R.id.btn_up)
    void onUpClicked() {
        // Each button passes only an action name, and ShutterViewModel.sendAction builds and sends
        // the command.
        shutterViewModel.sendAction("actionOpen");
    }

    @OnClick(R.id.btn_down)
    void onDownClicked() {
        shutterViewModel.sendAction("actionClose");
    }

    @OnClick(R.id.btn_stop)
    void onStopClicked() {
        shutterViewModel.sendAction("actionStop");
    }

    @Override
    public void setAccessory(HCAccessory accessory) {
        super.setAccessory(accessory);
        HCAccessoryWindowCovering window = ((HCAccessoryWindowCovering) accessory);
        csLevel.setValue(window.getLevel());
        ctvLevel.setText(window.getLevel() + " %");
        ctvAngle.setText(window.getSlat() + " %");
        csAngle.setValue(window.getSlat());
        csAngle.setVisibility(window.isSlatAvailable() ? View.VISIBLE : View.GONE);
        civAngleDown.setVisibility(window.isSlatAvailable() ? View.VISIBLE : View.GONE);
        civAngleUp.setVisibility(window.isSlatAvailable() ? View.VISIBLE : View.GONE);
        ctvAngle.setVisibility(window.isSlatAvailable() ? View.VISIBLE : View.GONE);
        // A level type of 1 gives legend direction 1. Any other level type gives -1.
        csLevel.setLegendDirection(window.getLevelType() == 1 ? 1 : -1);


        // The icon drawable name is the accessory's icon name plus "_on" or "_off", looked up in
        // the package of componentContext. For example, icon "blind" becomes "blind_on" when
        // opened. getIdentifier returns 0 when no such drawable exists.
        if (window.isDimAvailable()) {
            csLevel.setVisibility(View.VISIBLE);
            ctvLevel.setVisibility(View.VISIBLE);
            ctvStatus.setVisibility(View.VISIBLE);
            civLevelDown.setVisibility(View.VISIBLE);
            civLevelUp.setVisibility(View.VISIBLE);

            if (window.isOpened()) {
                ctvStatus.setText(getResources().getString(R.string.state_open));
                ctvLevel.setVisibility(View.VISIBLE);
                civLevelDown.setVisibility(View.VISIBLE);
                civLevelUp.setVisibility(View.VISIBLE);
                civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_on", "drawable", componentContext.getPackageName()));
            } else {
                // When closed, the level label and step icons are hidden, but the level slider and
                // the status text stay visible.
                ctvLevel.setVisibility(View.GONE);
                civLevelDown.setVisibility(View.GONE);
                civLevelUp.setVisibility(View.GONE);
                ctvStatus.setText(getResources().getString(R.string.state_closed));
                civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_off", "drawable", componentContext.getPackageName()));
            }
        } else {
            // Without dim support, every level widget and the status text are hidden. The status
            // text is still set to the closed string, and the "_off" icon is shown.
            csLevel.setVisibility(View.GONE);
            ctvLevel.setVisibility(View.GONE);
            ctvStatus.setVisibility(View.GONE);
            civLevelDown.setVisibility(View.GONE);
            civLevelUp.setVisibility(View.GONE);
            ctvStatus.setText(getResources().getString(R.string.state_closed));
            civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_off", "drawable", componentContext.getPackageName()));
        }
    }
}
