/*
 * Keeps the phone's in-memory copy of the selected device's accessories, rooms and scenes, sorts
 * the accessories into per-kind lists, and publishes hub status, security mode, countdown and
 * device connectivity through LiveData. The constructor starts a worker thread with its own
 * Looper. Accessory reloads and updates run on that thread, and results and listener callbacks are
 * posted to the main thread. loadAccessories rebuilds every cache under lockObject and passes
 * changed accessories to updateAccessories, which merges them into the cached objects and notifies
 * subscribed AccessoryListeners. Commands are built as HCAction objects and sent through
 * executeAction, while setStatus and setDeviceStatus start, stop or restart the socket or status
 * stream for the selected device.
 */
package com.cyvilin.coreosandroidphone.domain.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.model.Security;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAdvThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryAudio;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDimmer;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryDoorLock;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryIPCamera;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySensor;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySwitch;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessoryWindowCovering;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccesssoryThermostat;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCSwitchable;
import com.cyvilin.coreosandroidphone.data.repos.ActionRepository;
import com.cyvilin.coreosandroidphone.data.stream.socket.WebClientController;
import com.cyvilin.coreosandroidphone.data.stream.status.StatusListener;
import com.cyvilin.coreosandroidphone.domain.usecase.ActionUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.coresmarthome.coreprime.phone.R;

import androidx.lifecycle.MediatorLiveData;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Implements Runnable so that the constructor can run this object on workerThread as that thread's
 * Looper loop.
 */
public class HomeHub implements Runnable {
    /**
     * Static, so it is shared by every HomeHub instance. It guards the rebuild in loadAccessories
     * and the copy in copyAccessories.
     */
    public static final Object lockObject = new Object();

    /**
     * Ready starts a stream in setStatus, and any other value stops it.
     */
    public enum Status {
        Idle,
        Loading,
        Ready,
        Failed
    }

    /**
     * A change from Offline back to Online for the same device makes setDeviceStatus reinitialize
     * that device.
     */
    public enum DeviceStatus {
        Online,
        Offline
    }

    /**
     * Mapped from UseCase.Status in executeAction.
     */
    public enum ActionStatus {
        Running,
        Executed,
        Failed
    }

    public Context context;
    public List<Scene> scenes;
    /**
     * The per-kind lists are cleared and refilled by every loadAccessories call. Only available
     * accessories are added.
     */
    public List<HCAccessory> lights;
    public List<HCAccessory> shutters;
    public List<HCAccessory> switches;
    public List<HCAccessorySensor> sensors;
    public List<HCAccessory> thermostats;
    public List<HCAccessoryIPCamera> ipCameras;
    public List<Room> rooms;
    public Lazy<WebClientController> webClientControllerLazy;
    /**
     * After setRooms this map also holds the synthetic home room under id -99.
     */
    public HashMap<Integer, Room> roomsById;
    public List<HCAccessoryDoorLock> doorLocks;
    public Device selectedDevice;
    public String externalIpAddress;
    public Status status = Status.Idle;
    /**
     * Stays -1 until setStatus(Ready) reads the mode from the selected device.
     */
    public Integer securityMode = -1;
    /**
     * A value of 1 means a countdown is running, and only then is the timer published.
     */
    public Integer countDownStatus = 0;
    public MediatorLiveData<Status> homeHubLiveDataStatus;
    public MediatorLiveData<Integer> homeHubLiveDataSecurityMode;
    public MediatorLiveData<DeviceStatus> homeHubDeviceStatusLiveData;
    public MediatorLiveData<Integer> homeHubLiveDataCountDownStatus;
    public MediatorLiveData<Integer> homeHubLiveDataCountDown;
    public Lazy<StatusListener> statusListenerLazy;
    public Handler mainThreadHandler;
    /**
     * Assigned in run() on the worker thread, so it stays null until that thread has prepared its
     * Looper. Every method that posts to it depends on that having happened.
     */
    public Handler workerThreadHandler;
    public Lazy<DeviceManager> deviceManagerLazy;
    public Thread workerThread;
    /**
     * Holds the id of the device seen the last time setDeviceStatus took its non-reconnect branch.
     * setDeviceStatus compares against it to tell whether the same device came back online.
     */
    public String lastDevice = "";
    public DeviceStatus deviceStatus = DeviceStatus.Online;
    public ActionRepository actionRepository;
    public List<HCAccessory> accessories;
    public HashMap<Integer, HCAccessory> accessoriesById;
    public List<AccessoryListener> accessoryListeners;

    /**
     * Uses the same test as hasSocketSupport(selectedDevice). It returns false for a null device
     * or a null version, so "3.2" gives true and "2.9" gives false.
     */
    public boolean isV3Device() {
        if (selectedDevice != null &&
                selectedDevice.getAppVersion() != null &&
                selectedDevice.getAppVersion().startsWith("3")) {
            return true;
        }

        return false;
    }

    /**
     * selectedDevice must be set before Ready is passed, because its security mode is read and
     * published here. Every other status stops whichever stream the device uses.
     */
    public void setStatus(Status homeHubStatus) {
        this.status = homeHubStatus;
        homeHubLiveDataStatus.postValue(homeHubStatus);

        if (status == Status.Ready) {
            securityMode = selectedDevice.getSecurityMode();
            homeHubLiveDataSecurityMode.postValue(securityMode);

            // The stream type follows hasSocketSupport(selectedDevice). stopStream makes the
            // same choice, so the selected device must not change between starting and stopping.
            if (hasSocketSupport()) {
                Log.i("HomeHub", "Socket Stream Started");
                webClientControllerLazy.get().connect(true);
            } else {
                Log.i("HomeHub", "Status Stream Started");
                statusListenerLazy.get().start();
            }
        } else {
            stopStream();
        }
    }

    /**
     * The mode is written back to selectedDevice and posted only when it differs. The countdown
     * status is posted on every call, but the timer only while the countdown status is 1.
     */
    public void updateSecurityInfo(Security security) {
        Log.i("HomeHub", String.format("Security Info updated -> Countdown status: %s", security.getCountDownStatus()));

        int mode = security.getMode();

        // securityMode is an Integer and mode an int, so the Integer is unboxed and the comparison
        // is by value.
        if (securityMode != mode) {
            securityMode = mode;
            selectedDevice.setSecurityMode(securityMode);
            homeHubLiveDataSecurityMode.postValue(securityMode);
        }

        countDownStatus = security.getCountDownStatus();
        homeHubLiveDataCountDownStatus.postValue(security.getCountDownStatus());

        if (countDownStatus == 1) {
            // For any other countdown status no timer is posted, so homeHubLiveDataCountDown keeps
            // its last value.
            homeHubLiveDataCountDown.postValue(security.getTimer());
        }
    }


    /**
     * The query methods call onQueryCompleted on the main thread.
     */
    public interface QueryListener<T> {
        void onQueryCompleted(T output);
    }

    public interface AccessoryLoadListener {
        void onAccessoriesLoaded();
    }

    /**
     * LiveData.setValue may only be called on the main thread, so the constructor must run there.
     * The security-mode and countdown LiveData start without a value.
     */
    public HomeHub(Context context,
                   Lazy<DeviceManager> deviceManager,
                   Lazy<WebClientController> webClientControllerLazy,
                   Lazy<StatusListener> statusListener,
                   ActionRepository actionRepository) {
        this.context = context;
        this.actionRepository = actionRepository;
        homeHubLiveDataSecurityMode = new MediatorLiveData<>();
        statusListenerLazy = statusListener;
        this.webClientControllerLazy = webClientControllerLazy;
        deviceManagerLazy = deviceManager;
        accessories = new ArrayList<>();
        scenes = new ArrayList<>();
        lights = new ArrayList<>();
        shutters = new ArrayList<>();
        switches = new ArrayList<>();
        sensors = new ArrayList<>();
        thermostats = new ArrayList<>();
        ipCameras = new ArrayList<>();
        rooms = new ArrayList<>();
        roomsById = new HashMap<>();
        doorLocks = new ArrayList<>();
        accessoryListeners = new ArrayList<>();
        accessoriesById = new HashMap<>();

        homeHubLiveDataStatus = new MediatorLiveData<>();
        homeHubLiveDataStatus.setValue(status);

        homeHubLiveDataCountDownStatus = new MediatorLiveData<>();
        homeHubLiveDataCountDownStatus.setValue(countDownStatus);

        homeHubLiveDataCountDown = new MediatorLiveData<>();

        homeHubDeviceStatusLiveData = new MediatorLiveData<>();
        homeHubDeviceStatusLiveData.setValue(deviceStatus);

        // run() assigns workerThreadHandler on the new thread, so the handler is not ready the
        // moment the constructor returns.
        workerThread = new Thread(this);
        workerThread.start();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        Executors.newFixedThreadPool(5);
    }

    /**
     * The incoming list is compared with the cache before the cache is cleared, because afterwards
     * the old entries are gone. For example, a cached accessory A whose incoming copy reports
     * hasChanged goes into updateList. A new accessory B that matches nothing is only added to the
     * cache.
     */
    public void loadAccessories(final List newAccessories, final AccessoryLoadListener listener) {
        synchronized (lockObject) {
            final List<HCAccessory> updateList = new ArrayList<>();

            for (HCAccessory accessory : (List<HCAccessory>) newAccessories) {
                // contains and indexOf match by equals, so a match can be a different object from
                // the cached one.
                if (accessories.contains(accessory)) {
                    HCAccessory existingAccessory = accessories.get(accessories.indexOf(accessory));

                    if (existingAccessory.hasChanged(accessory)) {
                        updateList.add(accessory);
                    }
                }
            }

            accessories.clear();
            accessoriesById.clear();
            lights.clear();
            shutters.clear();
            switches.clear();
            sensors.clear();
            ipCameras.clear();
            thermostats.clear();
            doorLocks.clear();

            for (HCAccessory accessory : (List<HCAccessory>) newAccessories) {
                // Unavailable accessories are left out of every list and out of the id map.
                if (!accessory.isAvailable()) continue;
                // Only non-v3 devices get the default favorite flag and icon.
                if (!isV3Device()) assignAccessoryDefaults(accessory);
                accessories.add(accessory);

                // Socket devices are sorted by display category: 3 goes to shutters, 1 to lights,
                // 2 to switches, 4 to thermostats and 7 to door locks. Any other value leaves the
                // accessory out of these lists.
                if (hasSocketSupport(selectedDevice)) {
                    if (accessory.getDisplayCategory() == 3) {
                        shutters.add(accessory);
                    } else if (accessory.getDisplayCategory() == 1) {
                        lights.add(accessory);
                    } else if (accessory.getDisplayCategory() == 2) {
                        switches.add(accessory);
                    } else if (accessory.getDisplayCategory() == 4) {
                        thermostats.add(accessory);
                    } else if (accessory.getDisplayCategory() == 7) {
                        // An accessory with display category 7 must be an HCAccessoryDoorLock, or
                        // this cast throws ClassCastException.
                        doorLocks.add((HCAccessoryDoorLock) accessory);
                    }
                } else {
                    // Earlier tests win here, so a window covering whose group is 1 goes only into
                    // shutters.
                    if (accessory instanceof HCAccessoryWindowCovering) {
                        shutters.add(accessory);
                    } else if (accessory.getGroup() == 1) {
                        lights.add(accessory);
                    } else if (accessory.getGroup() == 6) {
                        switches.add(accessory);
                    } else if (accessory instanceof HCAccessoryAdvThermostat ||
                            accessory instanceof HCAccesssoryThermostat) {
                        thermostats.add(accessory);
                    } else if (accessory instanceof HCAccessoryDoorLock) {
                        doorLocks.add((HCAccessoryDoorLock) accessory);
                    }
                }
                // Sensors and cameras are picked by type on both paths, so one accessory can sit
                // in both lights and sensors.
                if (accessory instanceof HCAccessorySensor) {
                    sensors.add((HCAccessorySensor) accessory);
                } else if (accessory instanceof HCAccessoryIPCamera) {
                    ipCameras.add((HCAccessoryIPCamera) accessory);
                }

                accessoriesById.put(accessory.getId(), accessory);
            }

            // When this method runs on the worker thread through setAccessories, the update runs
            // only after this call returns and the lock is released.
            workerThreadHandler.post(() -> updateAccessories(updateList));

            // The listener runs on the thread that called loadAccessories, while the lock is still
            // held.
            if (listener != null) listener.onAccessoriesLoaded();
        }
    }

    /**
     * Every accessory except IP cameras is marked favorite, and the first matching type picks the
     * icon. For example, an HCAccessorySwitch gets "ic_lighting_bulb".
     */
    public final void assignAccessoryDefaults(HCAccessory accessory) {
        if (!(accessory instanceof HCAccessoryIPCamera)) {
            accessory.setFavorite(true);
        }
        String img = "";

        if (accessory instanceof HCAccessoryWindowCovering) {
            img = "ic_shutter";
        } else if (accessory instanceof HCAccessorySwitch) {
            img = "ic_lighting_bulb";
        } else if (accessory instanceof HCAccessoryDimmer) {
            img = "ic_lighting_ceiling";
        } else if (accessory instanceof HCAccessorySensor) {
            img = "ic_sensor_motion";
        } else if (accessory instanceof HCAccessoryAdvThermostat ||
                accessory instanceof HCAccesssoryThermostat) {
            img = "ic_hvac_thermostat";
        } else if (accessory instanceof HCAccessoryIPCamera) {
            img = "ic_ipcamera";
        } else if (accessory instanceof HCAccessoryDoorLock) {
            img = "ic_switch_onoff";
        } else if (accessory instanceof HCAccessoryAudio) {
            img = "ic_tv";
        } else {
            // Unknown types keep their current icon but have already been marked favorite.
            return;
        }

        accessory.setIcon(img);
    }

    /**
     * updateAccessories calls this on the main thread and passes the cached instance.
     */
    public interface AccessoryListener {
        void onAccessoryUpdated(HCAccessory accessory);
    }

    /**
     * Runs the action on the selected device. The returned LiveData starts as Running
     * and is set to Executed or Failed once the action reports back.
     */
    public LiveData<ActionStatus> executeAction(HCAction action) {
        // Each call creates its own use case, result LiveData and LifeCycle. setValue below
        // requires that this method be called on the main thread.
        ActionUseCase actionUseCase = new ActionUseCase(actionRepository);
        MediatorLiveData<ActionStatus> resultLiveData = new MediatorLiveData<>();
        resultLiveData.setValue(ActionStatus.Running);

        LifeCycle lifeCycle = new LifeCycle();

        // selectedDevice must be non-null here.
        actionUseCase
                .execute(new ActionUseCase.Input(selectedDevice.getDeviceId(), action))
                .observe(lifeCycle, result -> {
                    // Running stays Running and Success becomes Executed. Any other status becomes
                    // Failed.
                    resultLiveData.postValue(result.status.equals(UseCase.Status.Running) ? ActionStatus.Running :
                            result.status.equals(UseCase.Status.Success) ? ActionStatus.Executed : ActionStatus.Failed);

                    if (result.status != UseCase.Status.Running) {
                        // Destroying the per-call LifeCycle ends the observation once a final
                        // result has arrived.
                        lifeCycle.destroy();
                    }
                });

        return resultLiveData;
    }

    /**
     * Filters the given list, not the cache, on the worker thread and delivers the result on the
     * main thread. Type 1 keeps favorites, 2 lights, 3 thermostats by class, 4 shutters, 5
     * switches and 6 display category 8 or group 10. For example, type 5 for a socket device keeps
     * display category 2, and for other devices it keeps group 6.
     */
    public void queryAccessories(int type, QueryListener listener, List accessories) {
        workerThreadHandler.post(() -> {
            List finalAccessories = accessories;

            switch (type) {

                case 2:
                    List<HCAccessory> dims = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (hasSocketSupport(selectedDevice)) {
                            if (accessory.getDisplayCategory() == 1) {
                                dims.add(accessory);
                            }
                        } else if (accessory.getGroup() == 1) {
                            dims.add(accessory);
                        }
                    }

                    finalAccessories = dims;
                    break;

                case 3:
                    List<HCAccessory> tuns = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (accessory instanceof HCAccessoryAdvThermostat ||
                                accessory instanceof HCAccesssoryThermostat) {
                            tuns.add(accessory);
                        }
                    }

                    finalAccessories = tuns;
                    break;

                case 5:
                    List<HCAccessory> switches = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (hasSocketSupport(selectedDevice)) {
                            if (accessory.getDisplayCategory() == 2) {
                                switches.add(accessory);
                            }
                        } else if (accessory.getGroup() == 6) {
                            switches.add(accessory);
                        }
                    }

                    finalAccessories = switches;
                    break;

                case 4:
                    List<HCAccessory> shutters = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (hasSocketSupport(selectedDevice)) {
                            if (accessory.getDisplayCategory() == 3) {
                                shutters.add(accessory);
                            }
                        } else if (accessory.getGroup() == 5) {
                            shutters.add(accessory);
                        }
                    }

                    finalAccessories = shutters;
                    break;
                case 1:
                    List<HCAccessory> favorites = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (accessory.isFavorite()) {
                            favorites.add(accessory);
                        }
                    }

                    finalAccessories = favorites;
                    break;
                case 6:
                    List<HCAccessory> filtered = new ArrayList<>();

                    for (HCAccessory accessory : (List<HCAccessory>)finalAccessories) {
                        if (hasSocketSupport(selectedDevice)) {
                            if (accessory.getDisplayCategory() == 8) {
                                filtered.add(accessory);
                            }
                        } else if (accessory.getGroup() == 10) {
                            filtered.add(accessory);
                        }
                    }

                    finalAccessories = filtered;
                // Case 6 falls through to here. An unknown type returns the passed list object
                // itself, unfiltered.
                default:
                    break;
            }

            List resultsList = finalAccessories;
            mainThreadHandler.post(() -> listener.onQueryCompleted(resultsList));
        });
    }

    /**
     * Filters on the calling thread, over a copy taken under lockObject, and only posts the
     * result to the main thread. Sensors, cameras, door locks and category 6 are always left out.
     * Room -99 matches every room.
     */
    public void queryRoomAccessories(final Room room, final QueryListener listener) {
        List<HCAccessory> accessories = new ArrayList<>();

        // The home room holds the accessories of every room.
        final int ROOM_HOME = -99;
        if (room.getId() == ROOM_HOME) {
            for (HCAccessory accessory : copyAccessories()) {
                if (!(accessory instanceof HCAccessorySensor) &&
                        !(accessory instanceof HCAccessoryIPCamera) &&
                        accessory.getCategory() != 6 &&
                        !(accessory instanceof HCAccessoryDoorLock)) {
                    accessories.add(accessory);
                }
            }
        } else {
            for (HCAccessory accessory : copyAccessories()) {
                // An accessory qualifies when its room value equals the room id and it is none of
                // the excluded kinds.
                if (accessory.getRoom() == room.getId() &&
                        !(accessory instanceof HCAccessorySensor) &&
                        !(accessory instanceof HCAccessoryIPCamera) &&
                        accessory.getCategory() != 6 &&
                        !(accessory instanceof HCAccessoryDoorLock)) {
                    accessories.add(accessory);
                }
            }
        }

        mainThreadHandler.post(() -> listener.onQueryCompleted(accessories));
    }

    /**
     * Filters on the calling thread over a copy. Sensors, cameras and category 6 are left out, but
     * door locks are kept when they are favorites.
     */
    public void queryFavoriteAccessories(final QueryListener listener) {
        List<HCAccessory> accessories = new ArrayList<>();

        for (HCAccessory accessory : copyAccessories()) {
            if (!(accessory instanceof HCAccessorySensor) &&
                    !(accessory instanceof HCAccessoryIPCamera) &&
                    accessory.getCategory() != 6 &&
                    accessory.isFavorite()) {
                accessories.add(accessory);
            }
        }

        // String.compareTo is case-sensitive, so "Zone" sorts before "attic".
        Collections.sort(accessories, (firstAccessory, secondAccessory) -> firstAccessory.getName().compareTo(secondAccessory.getName()));
        mainThreadHandler.post(() -> listener.onQueryCompleted(accessories));
    }

    /**
     * A copy taken under lockObject, so a reload on the worker thread cannot change the list while
     * a query on another thread reads it.
     */
    public List<HCAccessory> copyAccessories() {
        synchronized (lockObject) {
            return new ArrayList<>(accessories);
        }
    }

    /**
     * Reads the map without lockObject. It returns null for an unknown id and for an accessory
     * dropped as unavailable.
     */
    public HCAccessory getAccessoryById(int id) {
        return accessoriesById.get(id);
    }

    /**
     * After setRooms, -99 returns the home room.
     */
    public Room getRoomById(int roomId) {
        return roomsById.get(roomId);
    }

    /**
     * Moves the reload onto the worker thread, so the listener is also called there.
     */
    public void setAccessories(final List<HCAccessory> newAccessories, final AccessoryLoadListener listener) {
        workerThreadHandler.post(() -> loadAccessories(newAccessories, listener));
    }

    /**
     * Incoming accessories that equal nothing in the cache are skipped. Each match is merged into
     * the cached object and posted once per listener, so 2 matches and 3 listeners give 6 posts.
     */
    public void updateAccessories(final List updatedAccessories) {
        if (updatedAccessories.size() == 0) return;

        for (HCAccessory accessory : (List<HCAccessory>) updatedAccessories) {
            if (accessories.contains(accessory)) {
                HCAccessory cachedAccessory = accessories.get(accessories.indexOf(accessory));
                cachedAccessory.update(accessory);

                for (AccessoryListener listener : accessoryListeners) {
                    // The cached accessory is looked up here, on the worker thread, so a reload
                    // that empties the cache before the main thread runs the post cannot break it.
                    mainThreadHandler.post(() -> listener.onAccessoryUpdated(cachedAccessory));
                }
            }
        }
    }

    /**
     * The worker thread runs posts in order, so an update queued after a reload sees the rebuilt
     * cache.
     */
    public void postUpdate(final List<HCAccessory> updatedAccessories) {
        workerThreadHandler.post(() -> updateAccessories(updatedAccessories));
    }

    /**
     * Non-v3 scenes are all marked favorite with the default icon. The list contents are replaced
     * while the list object stays the same.
     */
    public void setScenes(List<Scene> newScenes) {
        if (!isV3Device()) {
            for (Scene scene : newScenes) {
                scene.setFavorite(true);
                scene.setIcon("ic_scene_default");
            }
        }

        scenes.clear();
        scenes.addAll(newScenes);
    }

    /**
     * The localized home room with id -99 always comes first, followed by the incoming rooms
     * sorted by name. The sort reorders the caller's own list. A later room with a duplicate id
     * overwrites the earlier map entry.
     */
    public void setRooms(List<Room> newRooms) {
        rooms.clear();
        roomsById.clear();
        rooms.add(new Room(-99, context.getString(R.string.room_home), ""));
        Collections.sort(newRooms, (lhRoom, rhRoom) -> lhRoom.getName().compareTo(rhRoom.getName()));
        rooms.addAll(newRooms);

        for (Room room : rooms) {
            roomsById.put(room.getId(), room);
        }
    }

    /**
     * Returns a copy, so callers cannot change the cached list.
     */
    public List<Room> getRooms() {
        return new ArrayList<Room>(rooms);
    }


    public boolean hasSocketSupport() {
        return hasSocketSupport(selectedDevice);
    }

    /**
     * Devices with an app version beginning with "3" stream over the WebSocket; others are polled.
     */
    public static boolean hasSocketSupport(Device device) {
        return device != null && device.getAppVersion() != null && device.getAppVersion().startsWith("3");
    }

    /**
     * setStatus calls this for every non-Ready status, and setDeviceStatus calls it before
     * reinitializing a device.
     */
    public void stopStream() {
        if (hasSocketSupport()) {
            Log.i("HomeHub", "Socket Stream Stopped");
            webClientControllerLazy.get().disconnect();
        } else {
            Log.i("HomeHub", "Status Stream Stopped");
            statusListenerLazy.get().stop();
        }
    }

    /**
     * Runs on the main thread. For example, Online for device A stores A in lastDevice, a later
     * Offline drops the status to Idle, and a following Online for A stops the stream and
     * reinitializes A. Since deviceStatus starts as Online, the first call always takes the else
     * branch. selectedDevice must be non-null.
     */
    public void setDeviceStatus(DeviceStatus deviceStatus) {
        mainThreadHandler.post(() -> {
            if (this.deviceStatus == DeviceStatus.Offline &&
                deviceStatus.equals(DeviceStatus.Online) &&
                lastDevice.equals(selectedDevice.getDeviceId())) {
                stopStream();
                deviceManagerLazy.get().initializeDevice(selectedDevice);
            } else {
                if (deviceStatus == DeviceStatus.Offline) {
                    // The status is set and posted directly instead of through setStatus, so the
                    // stream is not stopped here.
                    this.status = Status.Idle;
                    homeHubLiveDataStatus.postValue(this.status);
                }

                lastDevice = selectedDevice.getDeviceId();
            }

            // The new value is stored and posted on both branches.
            this.deviceStatus = deviceStatus;
            homeHubDeviceStatusLiveData.postValue(deviceStatus);
        });
    }



    /**
     * Runs as the body of workerThread. Looper.loop blocks here and processes everything posted to
     * workerThreadHandler.
     */
    @Override
    public void run() {
        Looper.prepare();
        workerThreadHandler = new Handler(Looper.myLooper());
        Looper.loop();
    }

    public void runScene(Scene scene) {
        HCAction.Builder actionBuilder = new HCAction.Builder();
        actionBuilder.service("runScene");
        actionBuilder.addArgument("id", scene.getId());
        // The returned status LiveData is not kept, so callers of these helpers see no result.
        executeAction(actionBuilder.build());
    }

    public void toggleSwitch(HCAccessory accessory) {
        HCAction.Builder builder = new HCAction.Builder().accessory(accessory);

        // Category 27 accessories are punched instead of switched.
        if (accessory.getCategory() == 27) {
            builder.service("punch");
            builder.argumentList(new HashMap<>());
        } else if (accessory instanceof HCSwitchable) {
            builder.service("setOn");
            // Sends the inverse of the current power state, so an accessory that reports on gets
            // newTargetValue false.
            builder.addArgument("newTargetValue", !((HCSwitchable) accessory).isPowerOn());
        }

        executeAction(builder.build());
    }

    /**
     * args must hold at least one element, the target mode. A second element is sent as
     * newTargetValue.
     */
    public void runPlaybackAction(HCAccessory accessory, Object... args) {
        HCAction.Builder buildAction = new HCAction.Builder().accessory(accessory);
        buildAction.service("runPlaybackAction");
        buildAction.addArgument("targetMode", args[0]);

        if (args.length > 1) {
            buildAction.addArgument("newTargetValue", args[1]);
        }

        executeAction(buildAction.build());
    }

    public void setLevel(HCAccessory accessory, int level) {
        HCAction.Builder buildAction = new HCAction.Builder().accessory(accessory);
        buildAction.service("setDeviceLevel");
        // The level is passed on as given.
        buildAction.addArgument("newTargetValue",
                level);

        executeAction(buildAction.build());
    }

    /**
     * The accessory must be an HCAccessoryWindowCovering. Its local action mode is set before the
     * action is sent, whatever the result.
     */
    public void sendShutterAction(HCAccessory accessory, String action) {
        HCAction.Builder builder = new HCAction.Builder().accessory(accessory);
        builder.service("setWindowCoveringAction");
        builder.addArgument("newTargetValue", action);
        ((HCAccessoryWindowCovering) accessory).setActionMode(action);
        executeAction(builder.build());
    }

    /**
     * securityMode is not changed here. It changes only through updateSecurityInfo or setStatus.
     */
    public void changeSecurityMode(int mode) {
        HCAction.Builder builder = new HCAction.Builder();

        builder.service("changeSecurityMode");
        builder.addArgument("securityMode", mode);

        executeAction(builder.build());
    }

    public void sendBinaryOnOff(HCAccessory accessory, boolean state) {
        HCAction.Builder builder = new HCAction.Builder();
        builder.accessory(accessory);
        // No arguments are added; the state only selects the service name.
        builder.service(state ? "actionOn" : "actionOff");
        executeAction(builder.build());
    }

    public void subscribe(AccessoryListener listener) {
        // Duplicates are detected with equals, so a listener is added at most once.
        if (!accessoryListeners.contains(listener)) {
            accessoryListeners.add(listener);
        }
    }
}
