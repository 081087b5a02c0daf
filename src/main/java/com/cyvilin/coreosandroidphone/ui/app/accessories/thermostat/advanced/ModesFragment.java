/*
 * Lists the modes of one component of an advanced thermostat in a two-column grid and sends a mode
 * change when a mode is tapped. The component is chosen by the COMPONENT argument, and the
 * thermostat comes from a ThermostatViewModel shared with the parent fragment. Each accessory the
 * view model posts refreshes the adapter's modes. A tap sends setComponentMode to HomeHub and also
 * feeds a locally edited copy back into the view model.
 */
package com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.GridSpaceItemDecoration;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.adapters.ModesAdapter;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.viewmodels.ThermostatViewModel;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public class ModesFragment extends Hilt_ModesFragment {

    public ThermostatViewModel thermostatViewModel;
    @BindView(R.id.crv_modes)
    public CoreRecyclerView crvModes;
    public ModesAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_components;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is requested with the parent fragment as owner, not this fragment.
        thermostatViewModel = new ViewModelProvider(getParentFragment()).get(ThermostatViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        crvModes.addItemDecoration(new GridSpaceItemDecoration());
        // componentContext was set during attach, so it is available by the time onViewCreated
        // runs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(componentContext, 2);
        crvModes.setLayoutManager(gridLayoutManager);
        crvModes.setAdapter(adapter);
        adapter.modeClickListener = mode -> {
            ThermostatViewModel thermostatViewModel = this.thermostatViewModel;
            String componentType = getArguments().getString("COMPONENT");
            // The action is built from the current accessory, while the selection edits below are
            // made on the object returned by clone().
            HCAccessory updatedAccessory = thermostatViewModel.accessory.clone();
            HomeHub homeHub = thermostatViewModel.homeHub;
            HCAccessoryAdvThermostat currentThermostat = (HCAccessoryAdvThermostat) thermostatViewModel.accessory;
            HCAction.Builder builder = new HCAction.Builder().accessory(currentThermostat);
            builder.service("setComponentMode");
            builder.addArgument("targetMode", mode.getType());
            homeHub.executeAction(builder.build());
            // Mark the chosen mode as selected locally until the hub reports the change
            if (updatedAccessory instanceof HCAccessoryAdvThermostat) {
                HCAccessoryAdvThermostat thermostat = (HCAccessoryAdvThermostat) updatedAccessory;
                if (thermostat.getComponents() != null) {
                    for (HCAccessoryAdvThermostat.Component component_ : thermostat.getComponents()) {
                        // In the component whose type matches COMPONENT, a mode is selected only
                        // if its type equals the tapped one. For modes HEAT, COOL and AUTO, a tap
                        // on COOL leaves only COOL selected.
                        if (component_.getType().equals(componentType) && component_.getModes() != null) {
                            for (HCAccessoryAdvThermostat.Mode componentMode : component_.getModes()) {
                                componentMode.setSelected(componentMode.getType().equals(mode.getType()));
                            }
                        }
                    }
                }
                // Reached only when the clone is an advanced thermostat; the hub action above is
                // sent in either case.
                thermostatViewModel.onAccessoryUpdated(updatedAccessory);
            }
        };
        thermostatViewModel.accessoryMediatorLiveData.observe(getViewLifecycleOwner(), accessory -> {
            // Any other accessory type throws ClassCastException here. A null accessory passes the
            // cast and is skipped below.
            HCAccessoryAdvThermostat thermostat = (HCAccessoryAdvThermostat) accessory;
            if (getArguments() != null && getArguments().containsKey("COMPONENT")) {
                String component = getArguments().getString("COMPONENT");
                if(thermostat != null && thermostat.getComponents() != null)
                    for(HCAccessoryAdvThermostat.Component component_ : thermostat.getComponents()) {
                        if(component_.getType().equals(component)) {
                            ModesAdapter adapter = this.adapter;
                            adapter.modes = component_.getModes();
                            // A component with null modes gets an empty list, so the adapter is
                            // not left holding null.
                            if (adapter.modes == null) {
                                adapter.modes = new ArrayList<>(0);
                            }
                            // notify the adapter's observers that the data set changed
                            adapter.notifyDataSetChanged();
                        }
                    }
            }
        });
    }
}
