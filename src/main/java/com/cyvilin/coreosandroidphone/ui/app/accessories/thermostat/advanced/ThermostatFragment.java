/*
 * Runs the advanced thermostat popup: a tab bar over a ViewPager2 with one tab for the temperature
 * and one tab for each thermostat component. onCreate creates the pager adapter and a
 * ThermostatViewModel owned by this fragment; TemperatureFragment fetches the same instance by
 * asking its parent fragment. onViewCreated wires the pager and tab titles and, when the arguments
 * hold an id, observes that accessory and passes each update to setAccessory. setAccessory
 * refreshes the adapter's component list and the header icon. show creates the popup with the id
 * argument that onViewCreated reads.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters.ThermostatPagerAdapter;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class ThermostatFragment extends Hilt_ThermostatFragment {

    public ThermostatViewModel thermostatViewModel;

    /**
     * Its component list is replaced by setAccessory on every advanced thermostat update.
     */
    public ThermostatPagerAdapter adapter;

    @BindView(R.id.pager)
    public ViewPager2 pager2;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_thermostat_popup;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.adapter = new ThermostatPagerAdapter(this);
        this.thermostatViewModel = new ViewModelProvider(this).get(ThermostatViewModel.class);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.pager2.setAdapter(this.adapter);
        // Swiping is off, so pages change only when a tab is tapped.
        this.pager2.setUserInputEnabled(false);

        // First tab is the temperature, the others are the thermostat components
        new TabLayoutMediator(this.tabLayout, this.pager2, (tab, position) -> {
            String title = "";
            if (position == 0) {
                title = this.thermostatViewModel.context.getString(R.string.component_temperature);
            }
            else if (this.thermostatViewModel.accessory instanceof HCAccessoryAdvThermostat) {
                final HCAccessoryAdvThermostat hcAdvThermo = (HCAccessoryAdvThermostat) this.thermostatViewModel.accessory;
                // Tab position 1 maps to component 0; a tab beyond the component list keeps an
                // empty title.
                if (hcAdvThermo.getComponents().size() > position - 1) {
                    title = ((HCAccessoryAdvThermostat.Component) hcAdvThermo.getComponents().get(position - 1)).getTitle();
                }
            }
            tab.setText(title);
        }).attach();

        // Without an id argument nothing is observed, so neither the adapter nor the icon is
        // filled; show always sets the id.
        if (this.getArguments() != null && this.getArguments().containsKey("id")) {
            this.thermostatViewModel.getAccessoryLiveData(
                this.getArguments().getInt("id")
            ).observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    HCAccessory hcAccessory = (HCAccessory) o;
                    setAccessory(hcAccessory);
                }
            });
        }
    }

    @Override
    public void setAccessory(final HCAccessory accessory) {
        super.setAccessory(accessory);

        if (accessory instanceof HCAccessoryAdvThermostat) {
            final HCAccessoryAdvThermostat hcAdhThermo = (HCAccessoryAdvThermostat) accessory;
            // A null component list becomes an empty list, so the adapter never holds null after
            // this.
            this.adapter.components = hcAdhThermo.getComponents();
            if (this.adapter.components == null) {
                this.adapter.components = new ArrayList<>(0);
            }
            this.adapter.notifyDataSetChanged();

            // The drawable name is the accessory icon plus _on or _off: an icon named thermo with
            // status on looks up thermo_on; getIdentifier returns 0 when no such drawable exists.
            this.civIcon.setImageResource(getResources().getIdentifier(
                accessory.getIcon() + "_" + (hcAdhThermo.isOnStatus() ? "on" : "off"),
                "drawable", this.componentContext.getPackageName())
            );
        }
        else if (accessory instanceof HCAccesssoryThermostat) {
            final HCAccesssoryThermostat hcThermo = (HCAccesssoryThermostat) accessory;
            // A plain thermostat counts as off only when its mode is exactly thermoModeOff; every
            // other mode picks the _on drawable.
            this.civIcon.setImageResource(getResources().getIdentifier(
                accessory.getIcon() + "_" + (hcThermo.getThermoMode().equals("thermoModeOff") ? "off" : "on"),
                "drawable", this.componentContext.getPackageName())
            );
        }
    }

    /**
     * The id put in the arguments is what onViewCreated reads to choose the accessory to observe;
     * the tag names the popup in the fragment manager.
     */
    public static void show(final androidx.fragment.app.FragmentManager fm, final int accessoryId) {
        final ThermostatFragment popup = new ThermostatFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt("id", accessoryId);
        popup.setArguments(bundle);

        popup.show(fm, "ThermostatPopup");
    }

}
