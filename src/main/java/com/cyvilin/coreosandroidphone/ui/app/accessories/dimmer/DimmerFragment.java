/*
 * Shows a dimmer accessory as a popup dialog. show() puts the accessory id into the arguments.
 * onViewCreated looks the accessory up in the hub's id map, then seeds and observes the view
 * model's LiveData. setAccessory redraws the icon, slider, level text and status on each update.
 * Slider changes are forwarded as a level to the view model, and the on and off buttons are wired
 * in the view binding.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDimmer;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.viewmodels.DimmerViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class DimmerFragment extends Hilt_DimmerFragment {
  public DimmerViewModel dimmerViewModel;

  @BindView(R.id.cs_slider) public CoreSlider slider;
  @BindView(R.id.ctv_level) public CoreTextView ctvLevel;
  @BindView(R.id.ctv_status) public CoreTextView ctvStatus;

  public static void show(FragmentManager manager, int accessoryId) {
    DimmerFragment popup = new DimmerFragment();

    Bundle args = new Bundle();
    args.putInt("id", accessoryId);
    popup.setArguments(args);

    popup.show(manager, "DimmerPopup");
  }

  @Override
  public int getContentLayout() {
    return R.layout.fragment_dimmer_popup;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoped to this fragment, and built by the Hilt default factory from the superclass, which
    // supplies the HomeHub.
    dimmerViewModel = new ViewModelProvider(this).get(DimmerViewModel.class);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if(getArguments() != null) {
      if(getArguments().containsKey("id")) {
        // The view model's accessory must be set here before hub updates arrive, since it only
        // accepts updates equal to the held accessory.
        dimmerViewModel.accessory = dimmerViewModel.homeHub.accessoriesById.get(getArguments().getInt("id"));
        // Posting the looked-up accessory makes the observer below draw it once, before any hub
        // update.
        dimmerViewModel.accessoryMediatorLiveData.postValue(dimmerViewModel.accessory);
        dimmerViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), (accessory -> setAccessory(accessory)));
      }
    }

    // The label follows every slider change, but a level is sent through the view model only when
    // notifyPager is false.
    slider.setScrollListener((progress, notifyPager) -> {
      ctvLevel.setText(progress + " %");
      if(!notifyPager) {
        dimmerViewModel.setLevel(progress);
      }
    });
  }

  @Override
  public void setAccessory(HCAccessory accessory) {
    super.setAccessory(accessory);

    if(accessory instanceof HCAccessoryDimmer) {
      // The drawable is found by name, as the accessory icon plus _on or _off; for example, icon
      // bulb while powered gives bulb_on.
      civIcon.setImageResource(getResources().getIdentifier(accessory.getIcon() + "_" + (((HCAccessoryDimmer) accessory).isPowerOn() ? "on" : "off"), "drawable", componentContext.getPackageName()));
      slider.setValue(((HCAccessoryDimmer) accessory).getLevel());
      ctvLevel.setText(((HCAccessoryDimmer) accessory).getLevel() + " %");
      ctvStatus.setText(getString(((HCAccessoryDimmer) accessory).isPowerOn() ? R.string.state_open : R.string.state_closed));
      // The level label is hidden at level 0, for example after the off button, and shown for any
      // other level.
      ctvLevel.setVisibility(((HCAccessoryDimmer) accessory).getLevel() == 0 ? View.GONE : View.VISIBLE);
    }
  }
}
