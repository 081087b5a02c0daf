/*
 * Shows one RGBW dimmer accessory in a two-tab popup, with brightness on the first page and color
 * on the second. The accessory id travels in the arguments bundle to the pager adapter, which
 * gives it to both pages. A view model from the Hilt factory streams the accessory. Each emission
 * updates the popup header and picks an on or off icon from the power state.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.adapters.RGBWDimmerPagerAdapter;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.viewmodels.RGBWDimmerViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public class RGBWDimmerFragment extends Hilt_RGBWDimmerFragment {
   public RGBWDimmerPagerAdapter adapter;
   public ViewPager2 pager2;
   public TabLayout tabLayout;
   public RGBWDimmerViewModel viewModel;

   /**
    * Packs the accessory id under key "id", which onViewCreated and both child pages read back.
    */
   public static void show(FragmentManager fm, int id) {
      RGBWDimmerFragment frag = new RGBWDimmerFragment();
      Bundle args = new Bundle();
      args.putInt("id", id);
      frag.setArguments(args);
      frag.show(fm, "RGBWDimmerPopup");
   }

   public int getContentLayout() {
      return R.layout.fragment_thermostat_popup;
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Scoped to this fragment, so the same view model survives configuration changes while the
      // popup lives.
      this.viewModel = (RGBWDimmerViewModel)(new ViewModelProvider(this)).get(RGBWDimmerViewModel.class);
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.adapter = new RGBWDimmerPagerAdapter(this, this.getArguments().getInt("id"));
      this.pager2.setAdapter(this.adapter);
      // Swiping is disabled, so pages change only through the tabs.
      this.pager2.setUserInputEnabled(false);
      (new TabLayoutMediator(this.tabLayout, this.pager2, (tab, position) -> {
         // Position 0 is labeled brightness and any other position color, matching the adapter's
         // page order.
         tab.setText(position == 0 ? R.string.component_brightness : R.string.component_color);
      })).attach();
      if (this.getArguments() != null && this.getArguments().containsKey("id")) {
         // The observer is tied to the view lifecycle, so updates stop when the popup's view is
         // destroyed.
         this.viewModel.getAccessoryLiveData(this.getArguments().getInt("id")).observe(this.getViewLifecycleOwner(), (accessory) -> {
            this.setAccessory(accessory);
            if (accessory instanceof HCAccessoryRGBWDimmer) {
               // Builds a drawable name from the icon plus power state, e.g. icon "bulb" with
               // power on looks up "bulb_on". getIdentifier returns 0 if no such drawable exists.
               this.civIcon.setImageResource(this.getResources().getIdentifier(accessory.getIcon() + "_" + (((HCAccessoryRGBWDimmer)accessory).isPowerOn() ? "on" : "off"), "drawable", this.componentContext.getPackageName()));
            }

         });
      }

   }
}
