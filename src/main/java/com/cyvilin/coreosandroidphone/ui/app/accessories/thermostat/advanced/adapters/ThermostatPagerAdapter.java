/*
 * Supplies the pages of a thermostat pager. Page 0 is always the temperature page, and each later
 * page is a modes page for one component, passed that component's type under "COMPONENT". The
 * count is the number of components plus one, so an empty list still yields the single temperature
 * page.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ModesFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.TemperatureFragment;

import java.util.ArrayList;
import java.util.List;

public class ThermostatPagerAdapter extends FragmentStateAdapter {
    public List<HCAccessoryAdvThermostat.Component> components;

    public ThermostatPagerAdapter(Fragment fragment) {
        super(fragment);
        components = new ArrayList<>(0);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new TemperatureFragment();
        } else {
            Fragment fragment = new ModesFragment();
            Bundle bundle = new Bundle();
            // Pages are offset by one for the temperature page: position 2 maps to components
            // index 1.
            bundle.putString("COMPONENT", components.get(position - 1).getType());
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getItemCount() {
        return components.size() + 1;
    }
}
