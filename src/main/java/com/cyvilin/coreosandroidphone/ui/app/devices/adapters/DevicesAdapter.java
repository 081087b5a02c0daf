/*
 * Shows a list of smart-home accessories as rows of the row_accessory layout, and routes taps on a
 * row to device actions or detail dialogs. onBindViewHolder works out each row's state text, text
 * colour and on/off icon from the accessory's concrete type, checked in a fixed order. Each
 * ViewHolder keeps the HomeHub, the click listener and a reference back to this adapter.
 * onItemClick uses that reference to refresh rows after changing an accessory's state, and it
 * reads the adapter's accessories list to find where a row has moved. Click handling casts the
 * listener to DevicesByRoomFragment to reach its fragment managers and view model.
 */
package com.cyvilin.coreosandroidphone.ui.app.devices.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryRGBWDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryStatusDisplay;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySwitch;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCSwitchable;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreImageView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.AudioFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.ShutterFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.StatusDisplayFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesByRoomFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.viewmodels.DevicesByRoomViewModel;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;

public class DevicesAdapter extends RecyclerView.Adapter {
    /**
     * Rows are drawn in this list's order; setAccessories replaces it and never leaves it null.
     */
    public List<HCAccessory> accessories;
    public LayoutInflater layoutInflater;
    /**
     * Copied into each holder when the holder is created, so holders made before this is assigned
     * keep the older value.
     */
    public AccessoryClickListener accessoryClickListener;
    public HomeHub homeHub;

    public DevicesAdapter(Context context, HomeHub homeHub) {
        this.homeHub = homeHub;
        this.accessories = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_accessory, parent, false);
        // The listener is passed in here rather than at bind time, so a recycled holder still uses
        // the listener it was created with.
        return new DevicesAdapter.ViewHolder(view, homeHub, this.accessoryClickListener, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DevicesAdapter.ViewHolder holder = (DevicesAdapter.ViewHolder) viewHolder;

        // UI Stuff
        HCAccessory accessory = accessories.get(position);
        holder.ctvAccessoryName.setText(accessory.getName());
        // The room is looked up by the accessory's room id; an unknown id leaves the room label
        // empty rather than showing stale text from a recycled row.
        Room room = holder.homeHub.getRoomById(accessory.getRoom());

        if (room != null) {
            holder.ctvRoom.setText(room.getName());
        } else {
            holder.ctvRoom.setText("");
        }

        holder.ctvState.setTextColor(holder.itemView.getResources().getColor(R.color.colorWhite));
        // Defaults for any accessory type not matched below: off icon, white text and an empty
        // state.
        boolean boolRes = false;
        int resInt = holder.itemView.getResources().getColor(R.color.colorWhite);
        String state = "";
        // Holders are recycled, so the previous row's click handler is cleared before a new one is
        // set at the end.
        holder.itemView.setOnClickListener(null);

        // HCSwitchable is tested first, so an accessory that implements it takes this branch even
        // if it is also one of the types handled further down.
        if (accessory instanceof HCSwitchable) {
            boolRes = ((HCSwitchable) accessory).isPowerOn();
            // Accessories with display category 2 or group 6 are shown as plain switches: green
            // "on" or default-coloured "off".
            if (accessory.getDisplayCategory() == 2 || accessory.getGroup() == 6) {
                // Switch
                String switchState = holder.itemView.getResources().getString(R.string.state_off);

                if (boolRes) {
                    resInt = holder.itemView.getResources().getColor(R.color.colorGreen);
                    switchState = holder.itemView.getResources().getString(R.string.state_on);
                }

                // Category 27 = garage door, it only shows the "sent" state; category 28 shows no state
                if (accessory.getCategory() == 27) {
                    // Only state 1 produces text ("sent"); any other state, including the 2 set
                    // after the delay in onItemClick, leaves the state empty.
                    int garageDoorState = accessory.getState();

                    if (garageDoorState == 1) {
                        state = holder.itemView.getResources().getString(R.string.sent);
                    }
                } else if (accessory.getCategory() != 28) {
                    state = switchState;
                }
            } else if (accessory instanceof HCAccessoryRGBWDimmer) {
                // RGBW Dimmer
                HCAccessoryRGBWDimmer rgbwDimmer = (HCAccessoryRGBWDimmer) accessory;
                if (rgbwDimmer.isPowerOn()) {
                    // When powered on, the dimmer's own RGB value becomes the text colour. The
                    // level is shown whether on or off; a level of 40 gives "40%".
                    resInt = rgbwDimmer.getRGB();
                }
                state = rgbwDimmer.getLevel() + "%";
            } else {
                // Any other switchable type is yellow "on" or default "off".
                if (boolRes) {
                    resInt = holder.itemView.getResources().getColor(R.color.colorYellow);
                    state = holder.itemView.getResources().getString(R.string.state_on);
                } else {
                    state = holder.itemView.getResources().getString(R.string.state_off);
                }
            }
        }
        else if (accessory instanceof HCAccessoryWindowCovering) {
            // Shutter
            HCAccessoryWindowCovering shutter = (HCAccessoryWindowCovering) accessory;
            // A shutter counts as open only when isDimAvailable is true and it reports opened;
            // otherwise it is shown as closed with the off icon.
            boolRes = false;
            if (shutter.isDimAvailable()) {
                boolRes = shutter.isOpened();
            }

            if (boolRes) {
                resInt = holder.itemView.getResources().getColor(R.color.colorPurple);
                state = holder.itemView.getResources().getString(R.string.state_open);
            } else {
                state = holder.itemView.getResources().getString(R.string.state_closed);
            }
        } else if (accessory instanceof HCAccessoryAudio) {
            // Audio
            HCAccessoryAudio audio = (HCAccessoryAudio) accessory;

            if (audio.isPlaying()) {
                resInt = holder.itemView.getResources().getColor(R.color.colorLightBlue);
                state = holder.itemView.getResources().getString(R.string.state_playing);
            } else {
                state = holder.itemView.getResources().getString(R.string.state_paused);
            }
        } else if (accessory instanceof HCAccessoryAdvThermostat) {
            // Advanced Thermostat
            HCAccessoryAdvThermostat advThermostat = (HCAccessoryAdvThermostat) accessory;
            boolRes = advThermostat.isOnStatus();
            HCAccessoryAdvThermostat.Mode mode = advThermostat.getOperationMode();
            // With no operation mode the text starts empty, so the row shows only ", 21.5°C" for a
            // temperature of 21.5.
            if (mode != null) {
                state = mode.getTitle();
                // Colour changes only while the thermostat is on and the mode type is exactly cool
                // or heat; other modes keep the default colour.
                if (boolRes) {
                    if (mode.getType().equals("modeOppCool")) {
                        resInt = holder.itemView.getResources().getColor(R.color.colorBlue);
                    } else if (mode.getType().equals("modeOppHeat")) {
                        resInt = holder.itemView.getResources().getColor(R.color.colorRed);
                    }
                }
            }

            // String.format uses the default locale, so the decimal separator may be a comma. A
            // mode titled "Cool" at 21.5 gives "Cool, 21.5°C".
            state = state +  String.format(", %.1f°C", advThermostat.getTemperature());
        }
        else if (accessory instanceof HCAccesssoryThermostat) {
            // Basic Thermostat
            HCAccesssoryThermostat thermostat = (HCAccesssoryThermostat) accessory;
            // equals is called on this value, so getThermoMode must not return null.
            String mode = thermostat.getThermoMode();
            // The icon counts as on for any mode except thermoModeOff, even for a mode that falls
            // into the "off" text branch below.
            boolRes = !mode.equals("thermoModeOff");
            if (mode.equals("thermoModeCool")) {
                resInt = holder.itemView.getResources().getColor(R.color.colorBlue);
                state = holder.itemView.getResources().getString(R.string.cooling);
            } else if (mode.equals("thermoModeHeat")) {
                resInt = holder.itemView.getResources().getColor(R.color.colorRed);
                state = holder.itemView.getResources().getString(R.string.heating);
            } else {
                state = holder.itemView.getResources().getString(R.string.state_off);
            }

            // The %d conversion needs an integral temperature; 20 gives the cooling or heating
            // text followed by ", 20°C".
            state = state +  String.format(", %d°C", thermostat.getTemperature());
        }

        // The drawable is chosen by name at runtime. An icon "lamp" that is on becomes "lamp_on",
        // and getIdentifier returns 0 if no drawable of that name exists.
        String iconString = accessory.getIcon() + "_" + (boolRes ? "on" : "off");
        int drawableResourceId = holder.itemView.getContext().getResources().getIdentifier(iconString, "drawable", holder.itemView.getContext().getPackageName());
        holder.civAccessory.setImageResource(drawableResourceId);
        holder.ctvState.setText(state);
        holder.ctvState.setTextColor(resInt);
        holder.civDetail.setOnClickListener(view -> holder.onDetailClick(accessory, view));
        // The position is captured at bind time. onItemClick uses it for the first refresh and
        // looks the item up again for the delayed one.
        holder.itemView.setOnClickListener(view -> holder.onItemClick(accessory, position, view));
    }

    @Override
    public int getItemCount() {
        return accessories.size();
    }

    /**
     * Keeps the caller's list object itself, with null turned into an empty list.
     * notifyDataSetChanged then rebinds every row.
     */
    public void setAccessories(List<HCAccessory> accessories) {
        this.accessories = accessories;
        if (this.accessories == null) {
            this.accessories = new ArrayList<>(0);
        }
        // notify data set changed
        notifyDataSetChanged();
    }


    /**
     * Declares no methods. The holders cast whatever implements it to DevicesByRoomFragment, so
     * any other implementation fails with a ClassCastException on the first tap.
     */
    public interface AccessoryClickListener {
    }

    /**
     * The five view fields are filled by DevicesAdapter$ViewHolder_ViewBinding. The remaining
     * fields are set once, in the constructor.
     */
    public static class ViewHolder extends CoreRecyclerView.CoreViewHolder {
        @BindView(R.id.civ_accessory)        public CoreImageView  civAccessory;
        @BindView(R.id.ctv_accessory_room)   public CoreTextView   ctvRoom;
        @BindView(R.id.ctv_accessory_name)   public CoreTextView   ctvAccessoryName;
        @BindView(R.id.ctv_accessory_state)  public CoreTextView   ctvState;
        @BindView(R.id.civ_detail)           public CoreImageView  civDetail;
        public AccessoryClickListener accessoryClickListener;
        public HomeHub homeHub;
        /**
         * Used to refresh a single row after a click changes an accessory's state.
         */
        public RecyclerView.Adapter adapter;

        public ViewHolder(View itemView, HomeHub homeHub, AccessoryClickListener accessoryClickListener, RecyclerView.Adapter adapter) {
            super(itemView);
            this.homeHub = homeHub;
            this.accessoryClickListener = accessoryClickListener;
            this.adapter = adapter;
        }

        /**
         * Opens the detail dialog that matches the accessory's type on the parent fragment
         * manager. Nothing happens when there is no listener or the type matches none of the
         * checks, which run in order so the first matching type wins.
         */
        public void onDetailClick(HCAccessory accessory, View view) {
            if (accessoryClickListener != null) {
                DevicesByRoomFragment devicesByRoomFragment = (DevicesByRoomFragment)accessoryClickListener;
                if (accessory instanceof HCAccessorySwitch) {
                    SwitchFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryAdvThermostat) {
                    ThermostatFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryDimmer) {
                    DimmerFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryWindowCovering) {
                    ShutterFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccesssoryThermostat) {
                    com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.show(devicesByRoomFragment.getParentFragmentManager(),
                            accessory.getId());
                } else if (accessory instanceof HCAccessoryAudio) {
                    AudioFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryRGBWDimmer) {
                    RGBWDimmerFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryStatusDisplay) {
                    StatusDisplayFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                }
            }
        }

        /**
         * A tap first updates the garage-door display state, then acts by type. Switches act
         * directly, and every other type opens the same dialog as the detail icon.
         */
        public void onItemClick(HCAccessory accessory, int position, View view) {
            // Check if Garage Door
            if (accessory.getCategory() == 27) {
                // Garage Door
                accessory.setState(1); // 1 = "sent"
                // notify item changed
                adapter.notifyItemChanged(position);
                // The handler runs on the main thread 2000 ms later. By then the list may have
                // been replaced or reordered, so the row is found again with indexOf, and no
                // refresh happens if the accessory is no longer in the list.
                ctvState.postDelayed(() -> {
                    accessory.setState(2);
                    int current = ((DevicesAdapter) adapter).accessories.indexOf(accessory);
                    if (current != -1) {
                        adapter.notifyItemChanged(current);
                    }
                }, 2000L);
            }

            if (accessoryClickListener != null) {
                DevicesByRoomFragment devicesByRoomFragment = (DevicesByRoomFragment)accessoryClickListener;
                if (accessory instanceof HCAccessorySwitch) {
                    // Category 28 switches open their dialog on the child fragment manager, unlike
                    // every other dialog here, which uses the parent fragment manager.
                    if (accessory.getCategory() == 28) {
                        SwitchFragment.show(devicesByRoomFragment.getChildFragmentManager(), accessory.getId());
                    } else {
                        DevicesByRoomViewModel viewModel = devicesByRoomFragment.devicesByRoomViewModel;
                        // Actions go through the view model's HomeHub, not the homeHub held by
                        // this holder.
                        HomeHub viewModelHomeHub = viewModel.homeHub;
                        if (accessory.getCategory() == 27) {
                            // Category 27 sends a one-shot "punch" action instead of toggling,
                            // which matches the temporary "sent" state shown above.
                            HCAction.Builder builder = new HCAction.Builder();
                            builder.accessory(accessory);
                            builder.service("punch");
                            viewModelHomeHub.executeAction(builder.build());
                        } else {
                            viewModelHomeHub.toggleSwitch(accessory);
                        }
                    }
                } else if (accessory instanceof HCAccessoryAdvThermostat) {
                    ThermostatFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryDimmer) {
                    DimmerFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryWindowCovering) {
                    ShutterFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccesssoryThermostat) {
                    com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.show(devicesByRoomFragment.getParentFragmentManager(),
                            accessory.getId());
                } else if (accessory instanceof HCAccessoryAudio) {
                    AudioFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryRGBWDimmer) {
                    RGBWDimmerFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                } else if (accessory instanceof HCAccessoryStatusDisplay) {
                    StatusDisplayFragment.show(devicesByRoomFragment.getParentFragmentManager(), accessory.getId());
                }
            }
        }
    }
}
