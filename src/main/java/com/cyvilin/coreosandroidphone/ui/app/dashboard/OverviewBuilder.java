/*
 * Builds the dashboard's summary cards on a single background thread. It reads the hub's security
 * mode and its light, shutter, switch and thermostat lists, and turns each into OverviewItem
 * entries that carry a localized title, a description and a numeric type code. The finished list
 * is posted through overviewLiveData. A rebuild starts when the hub status observer sees a change
 * into Ready, when securityModeObserver receives any value, and when onAccessoryUpdated gets an
 * accessory that is neither a sensor nor an IP camera. The single-thread executor runs builds one
 * at a time in request order, so the last posted list matches the latest request.
 */
package com.cyvilin.coreosandroidphone.ui.app.dashboard;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyvilin.coreosandroidphone.data.model.OverviewItem;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySensor;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCSwitchable;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.coresmarthome.coreprime.phone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Overview builder class
 * all the accessory and device status is calculated and
 * added to the list of overview items live data variable.
 */
public class OverviewBuilder implements HomeHub.AccessoryListener {
    /**
     * Home hub object to get accessories and the security mode
     */
    public HomeHub homeHub;
    /**
     * Live data holding the current list of overview items
     */
    public MutableLiveData<List<OverviewItem>> overviewLiveData;

    /**
     * Used only to resolve string resources, and it is read from the worker thread inside build.
     */
    public Context context;

    /**
     * Runs on a single thread, so two builds never run at once and their results are posted in the
     * order they were submitted.
     */
    public Executor executor;


    /**
     * Constructor
     *
     * @param context
     * @param homeHub
     */
    public OverviewBuilder(Context context, HomeHub homeHub) {
        this.homeHub = homeHub;
        // setValue must run on the main thread, so the constructor has to be called there; seeding
        // an empty list means observers see an empty list instead of null until the first build
        // posts.
        overviewLiveData = new MutableLiveData<>();
        overviewLiveData.setValue(new ArrayList<OverviewItem>());
        this.context = context;
        executor = Executors.newSingleThreadExecutor();
        // Registered without a lifecycle owner, so it receives status changes regardless of any
        // screen; homeHubStatus is already Idle here because field initializers run before the
        // constructor body.
        homeHub.homeHubLiveDataStatus.observeForever(ready -> {
            // Build only when the status changes to ready
            if (homeHubStatus != ready) {
                // For example, Idle then Ready builds once, and a second Ready is equal to
                // homeHubStatus and is skipped; Ready, then another status, then Ready builds
                // again.
                if (ready == HomeHub.Status.Ready) {
                    build();
                }
            }
            // Stored for every delivered value, including non-Ready ones, so a later Ready counts
            // as a fresh transition.
            homeHubStatus = ready;
        });
    }


    /**
     * Important methods to create overview item.
     * This method will scan all home hub status.
     * Add item if any on going condition is there.
     */
    public final void build() {
        // The work is queued and build returns at once; the result reaches observers only through
        // the postValue at the end.
        executor.execute(() -> {

            ArrayList<OverviewItem> items = new ArrayList<>();

            /**
             * Security status
             * Arm away, arm stay, disarm
             */
            String title;
            String desc;
            int type;
            title = context.getString(R.string.overview_security);
            // Mode 1 gives armed away with type 0 and 3 gives armed stay with type 1; every other
            // value, e.g. 0 or 2, falls to disarmed with type 2. The security card is always the
            // first item.
            switch (homeHub.selectedDevice.getSecurityMode()) {
                case 1:
                    desc = context.getString(R.string.overview_security_armed_away);
                    type = 0;
                    break;
                case 3:
                    desc = context.getString(R.string.overview_security_armed_stay);
                    type = 1;
                    break;
                default:
                    desc = context.getString(R.string.overview_security_disarmed);
                    type = 2;
            }
            items.add(new OverviewItem(title, desc, type));

            /**
             * Lighting items
             * on/off
             */
            ArrayList<HCAccessory> lightings = new ArrayList<>(homeHub.lights);
            // The copy taken above is what gets scanned; an empty group adds no lighting card at
            // all rather than an off card.
            if (lightings.size() > 0) {
                int i = 0;
                for (HCAccessory hcAccessory : lightings) {
                    // Accessories in this list that are not HCSwitchable are skipped and never
                    // counted as on.
                    if (hcAccessory instanceof HCSwitchable) {
                        if (((HCSwitchable) hcAccessory).isPowerOn()) {
                            i++;
                        }
                    }
                }
                title = context.getString(R.string.overview_lighting);
                // The count is the format argument: e.g. 5 lights with 2 on give type 4 with 2 in
                // the text, and none on gives type 5 with the count-free text.
                if (i > 0) {
                    type = 4;
                    desc = context.getString(R.string.overview_lighting_on_desc, i);
                } else {
                    type = 5;
                    desc = context.getString(R.string.overview_lighting_off_desc);
                }
                items.add(new OverviewItem(title, desc, type));
            }

            /**
             * Window shutters
             * open/close
             */
            ArrayList<HCAccessory> coverings = new ArrayList<>(homeHub.shutters);
            if (coverings.size() > 0) {
                int i = 0;
                for (HCAccessory hcAccessory : coverings) {
                    // Only window coverings reporting isOpened are counted; e.g. 3 shutters with 1
                    // open give type 6, and all closed give type 7.
                    if (hcAccessory instanceof HCAccessoryWindowCovering) {
                        if (((HCAccessoryWindowCovering) hcAccessory).isOpened()) {
                            i++;
                        }
                    }
                }
                title = context.getString(R.string.overview_shutters);
                if (i > 0) {
                    type = 6;
                    desc = context.getString(R.string.overview_shutters_on_desc, i);
                } else {
                    type = 7;
                    desc = context.getString(R.string.overview_shutters_off_desc);
                }
                items.add(new OverviewItem(title, desc, type));
            }

            /**
             * Generic items like sockets etc.,
             */
            ArrayList<HCAccessory> switches = new ArrayList<>(homeHub.switches);
            // Same counting as lighting, with type 8 when any is on and 9 when all are off; an
            // empty switch list adds no card.
            if (switches.size() > 0) {
                int i = 0;
                for (HCAccessory hcAccessory : switches) {
                    if (hcAccessory instanceof HCSwitchable) {
                        if (((HCSwitchable) hcAccessory).isPowerOn()) {
                            i++;
                        }
                    }
                }

                title = context.getString(R.string.overview_generic);
                if (i > 0) {
                    type = 8;
                    desc = context.getString(R.string.overview_generic_on_desc, i);
                } else {
                    type = 9;
                    desc = context.getString(R.string.overview_generic_off_desc);
                }
                items.add(new OverviewItem(title, desc, type));
            }

            /**
             * Thermostat status
             * on/off, heat, cool
             */
            ArrayList<HCAccessory> thermostates = new ArrayList<>(homeHub.thermostats);
            // Climate can add up to three cards, heat (type 11), cool (type 10) and off (type 12),
            // in the order each state is first met. A list holding neither thermostat class adds
            // none.
            if (thermostates.size() > 0) {
                title = context.getString(R.string.overview_climate);
                ArrayList<String> statuses = new ArrayList<>();
                for (HCAccessory hcAccessory : thermostates) {
                    if (hcAccessory instanceof HCAccessoryAdvThermostat) {
                        HCAccessoryAdvThermostat hcAccThermostat = (HCAccessoryAdvThermostat) hcAccessory;
                        if (hcAccThermostat.isOnStatus()) {
                            HCAccessoryAdvThermostat.Mode opMode = hcAccThermostat.getOperationMode();
                            // An advanced thermostat that is on but has no operation mode adds
                            // nothing, not even an off card.
                            if (opMode == null) {
                                continue;
                            }
                            if (opMode.getType().equals("modeOppHeat")) {
                                // statuses is shared by both thermostat classes; e.g. two heating
                                // advanced thermostats and then a basic one in heat mode yield a
                                // single heat card.
                                if (!statuses.contains("heat")) {
                                    statuses.add("heat");
                                    items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_heat_desc), 11));
                                }
                            } else if (opMode.getType().equals("modeOppCool")) {
                                if (!statuses.contains("cool")) {
                                    statuses.add("cool");
                                    items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_cool_desc), 10));
                                }
                            }
                        } else {
                            if (!statuses.contains("off")) {
                                statuses.add("off");
                                items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_off_desc), 12));
                            }
                        }
                    } else if (hcAccessory instanceof HCAccesssoryThermostat) {
                        // For the basic thermostat, every mode string other than the heat and cool
                        // values counts as off.
                        String mode = ((HCAccesssoryThermostat) hcAccessory).getThermoMode();
                        if (mode.equals("thermoModeHeat")) {
                            if (!statuses.contains("heat")) {
                                statuses.add("heat");
                                items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_heat_desc), 11));
                            }
                        } else if (mode.equals("thermoModeCool")) {
                            if (!statuses.contains("cool")) {
                                statuses.add("cool");
                                items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_cool_desc), 10));
                            }
                        } else {
                            if (!statuses.contains("off")) {
                                statuses.add("off");
                                items.add(new OverviewItem(title, context.getString(R.string.overview_theromstat_off_desc), 12));
                            }
                        }
                    }
                }
            }
            /**
             * Post result to UI
             */
            overviewLiveData.postValue(items);
        });
    }


    /**
     * Any security mode value triggers a full rebuild; the value itself is ignored because build
     * reads the mode from homeHub.selectedDevice again.
     */
    public Observer<Integer> securityModeObserver = integer -> build();


    /**
     * Accessory subscribed this method will be called.
     *
     * @param hcAccessory
     */
    @Override
    public void onAccessoryUpdated(HCAccessory hcAccessory) {
        /**
         * Excluding this type of accessories from call
         * Because overview do not use
         */
        if (hcAccessory instanceof HCAccessorySensor
                || hcAccessory instanceof HCAccessoryIPCamera) {
            return;
        } else {
            // Every other accessory update rebuilds all cards, even for accessories in none of the
            // scanned groups; a burst of updates queues one build each.
            build();
        }
    }

    /**
     * Last hub status seen by the constructor's observer; starting at Idle makes the first
     * delivered Ready count as a change.
     */
    public HomeHub.Status homeHubStatus = HomeHub.Status.Idle;
}
