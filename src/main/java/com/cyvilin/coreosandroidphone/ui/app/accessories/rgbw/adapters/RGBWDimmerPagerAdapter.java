/*
 * Feeds the dimmer popup's pager with exactly two pages, brightness then color. Each page gets a
 * new fragment carrying the same accessory id under key "id", so both pages work on one accessory.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.BrightnessFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.ColorFragment;

public class RGBWDimmerPagerAdapter extends FragmentStateAdapter {
   public int accessoryId;

   public RGBWDimmerPagerAdapter(Fragment fragment, int accessoryId) {
      super(fragment);
      this.accessoryId = accessoryId;
   }

   /**
    * Position 0 yields BrightnessFragment. Every other position yields ColorFragment.
    */
   public Fragment createFragment(int position) {
      if (position == 0) {
         BrightnessFragment fragment = new BrightnessFragment();
         Bundle args = new Bundle();
         args.putInt("id", this.accessoryId);
         fragment.setArguments(args);
         return fragment;
      } else {
         ColorFragment fragment = new ColorFragment();
         Bundle args = new Bundle();
         args.putInt("id", this.accessoryId);
         fragment.setArguments(args);
         return fragment;
      }
   }

   /**
    * Fixed at two pages, matching the two tab labels the popup assigns.
    */
   public int getItemCount() {
      return 2;
   }
}
