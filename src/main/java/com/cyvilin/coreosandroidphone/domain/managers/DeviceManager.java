/*
 * Loads everything the app needs for a chosen device in a fixed chain and reports progress through
 * a status LiveData. initializeDevice clears the hub's collections, resets the ready flags and
 * observes the accessory request. When the accessories reach the hub, the callback posts the
 * rooms, scenes and, for socket-capable devices, device-info requests to the main thread. Each of
 * those observers sets its ready flag under the shared lock, and the one that sees all four flags
 * true finishes setup: it saves the current device, registers the push token, fetches the external
 * IP, adjusts SIP registration and posts Ready. initializeDevice must run first, because the
 * observers read the device and LiveData fields it sets.
 */
package com.cyvilin.coreosandroidphone.domain.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.DeviceInfo;
import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.domain.usecase.AccessoryListUserCase;
import com.cyvilin.coreosandroidphone.domain.usecase.DeviceInfoUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.DeviceListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.RegisterPushTokenUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.RoomsListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.SceneListUseCase;
import com.cyvilin.coreosandroidphone.domain.usecase.UserProfileUseCase;
import com.cyvilin.coreosandroidphone.infrastructure.app.LifeCycle;
import com.cyvilin.coreosandroidphone.infrastructure.app.PreferencesManager;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one device-loading session at a time: the device, the request LiveData fields and the
 * ready flags all describe the most recent initializeDevice call.
 */
public class DeviceManager {

    /**
     * The constructor sets Idle, initializeDevice sets Running, and the observer that completes
     * the chain posts Ready.
     */
    public enum Status {
        Idle, Running, Ready, Failed
    }

    /**
     * Static, so one lock is shared by every instance; the rooms, scenes and device-info observers
     * take it to set their flag and run the all-ready check as one step.
     */
    public static final Object lockObject = new Object();
    public MediatorLiveData<Status> statusLiveData;
    public PreferencesManager preferencesManager;
    public DeviceListUseCase deviceListUseCase;
    public MediatorLiveData<Device> selectedDevice;
    public HomeHub homeHub;
    public AccessoryListUserCase accessoryListUserCase;
    public RoomsListUseCase roomsListUseCase;
    public Handler mainThreadHandler;
    public SceneListUseCase sceneListUseCase;
    public DeviceInfoUseCase deviceInfoUseCase;
    public Device device;
    public Lazy<AccessoryMapper> accessoryMapper;
    public SIPManager sipManager;
    public Context context;
    public Lazy<RegisterPushTokenUseCase> registerPushTokenUseCaseLazy;
    public Lazy<UserProfileUseCase> userProfileUseCaseLazy;

    /**
     * deviceInfoReady starts true because the device-info request runs only for socket-capable
     * devices; initializeDevice sets it false just for those, so the final check waits for that
     * request too.
     */
    public boolean accessoriesReady = false, roomsReady = false, scenesReady = false, deviceInfoReady = true;

    public DeviceManager(
            Context context,
            SIPManager sipManager,
            HomeHub homeHub,
            DeviceListUseCase deviceListUseCase,
            AccessoryListUserCase accessoryListUserCase,
            RoomsListUseCase roomsListUseCase,
            DeviceInfoUseCase deviceInfoUseCase,
            SceneListUseCase sceneListUseCase,
            Lazy<RegisterPushTokenUseCase> registerPushTokenUseCaseLazy,
            Lazy<UserProfileUseCase> userProfileUseCase,
            Lazy<AccessoryMapper> accessoryMapper,
            PreferencesManager preferencesManager
    ) {
        // Bound to the main looper so the follow-up requests can be started from any thread;
        // LiveData.observeForever must be called on the main thread.
        this.mainThreadHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.deviceListUseCase = deviceListUseCase;
        this.accessoryListUserCase = accessoryListUserCase;
        this.roomsListUseCase = roomsListUseCase;
        this.sceneListUseCase = sceneListUseCase;
        this.deviceInfoUseCase = deviceInfoUseCase;
        this.registerPushTokenUseCaseLazy = registerPushTokenUseCaseLazy;
        this.userProfileUseCaseLazy = userProfileUseCase;
        statusLiveData = new MediatorLiveData<>();
        selectedDevice = new MediatorLiveData<>();
        // setValue must be called on the main thread, so the constructor must run there as well;
        // readers see Idle until initializeDevice runs.
        statusLiveData.setValue(Status.Idle);
        this.accessoryMapper = accessoryMapper;
        this.homeHub = homeHub;
        this.sipManager = sipManager;
        this.preferencesManager = preferencesManager;
    }


    /**
     * These keep the current request LiveData so each observer can detach itself once a final
     * result arrives, and so initializeDevice can detach from a previous accessory request.
     */
    public LiveData<UseCase.UseCaseResult<List<Device>>> liveDataDeviceList;
    public LiveData<UseCase.UseCaseResult<List<Accessory>>> accessoriesLiveData;
    public LiveData<UseCase.UseCaseResult<List<Room>>> liveDataRooms;
    public LiveData<UseCase.UseCaseResult<List<Scene>>> liveDataScenes;
    public LiveData<UseCase.UseCaseResult<DeviceInfo>> liveDataDeviceInfo;


    /**
     * Starts loading for the given device and returns the status LiveData, which becomes Ready
     * once every required list has arrived, whether each request succeeded or failed.
     */
    public LiveData<Status> initializeDevice(Device device) {
        this.device = device;
        accessoriesReady = false;
        roomsReady = false;
        scenesReady = false;
        // Example: for a device without socket support this is true at once, so Ready waits only
        // for accessories, rooms and scenes; with socket support it is false and the device-info
        // result is needed as well.
        deviceInfoReady = !HomeHub.hasSocketSupport(device);

        // Sets the hub to Loading and empties every per-type collection before new data arrives,
        // so lists from a previously selected device can't mix with the new one.
        homeHub.setStatus(HomeHub.Status.Loading);
        homeHub.accessories.clear();
        homeHub.accessoriesById.clear();
        homeHub.lights.clear();
        homeHub.shutters.clear();
        homeHub.switches.clear();
        homeHub.sensors.clear();
        homeHub.ipCameras.clear();
        homeHub.thermostats.clear();
        homeHub.doorLocks.clear();
        homeHub.setScenes(new ArrayList<>());
        homeHub.setRooms(new ArrayList<>());
        // The hub points at the new device at once, while the selectedDevice LiveData below only
        // updates later on the main thread.
        homeHub.selectedDevice = device;

        // postValue hands the value to the main thread later, so selectedDevice.getValue() may
        // still return the earlier device until that delivery runs.
        selectedDevice.postValue(device);

        /*
        Start device selection in this order:  Accessories -> Rooms -> Scenes -> DeviceInfo
         */
        statusLiveData.setValue(Status.Running);
        // The setValue just above makes Running visible at once; postValue queues the same value
        // again for delivery on the main thread.
        statusLiveData.postValue(Status.Running);
        // Detaches from any earlier accessory request, so a result from a previous initialisation
        // can't start the rooms and scenes chain a second time.
        if (accessoriesLiveData != null) {
            accessoriesLiveData.removeObserver(accessoryObserver);
        }
        // The accessory list is the first link of the chain; rooms, scenes and device info are
        // only requested from the accessory observer.
        accessoriesLiveData = accessoryListUserCase.execute(device.getDeviceId());
        accessoriesLiveData.observeForever(accessoryObserver);
        // Returns the same LiveData instance on every call, so callers can keep one reference
        // across device switches.
        return statusLiveData;
    }

    /**
     * Handles the last link for socket-capable devices, copying the device's settings onto the
     * selected device and finishing setup if the other lists are already in.
     */
    public Observer<UseCase.UseCaseResult<DeviceInfo>> deviceInfoObserver = new Observer<UseCase.UseCaseResult<DeviceInfo>>() {
        @Override
        public void onChanged(UseCase.UseCaseResult<DeviceInfo> deviceInfo) {
            synchronized (lockObject) {
                // Results with any other status, such as Running, are ignored, so the observer
                // stays attached until a final result arrives.
                if (deviceInfo.status == UseCase.Status.Success || deviceInfo.status == UseCase.Status.Fail) {
                    // Detaches after the first final result, so later emissions from the same
                    // request can't run the setup again.
                    liveDataDeviceInfo.removeObserver(this);
                    deviceInfoReady = true;
                    if (deviceInfo.status == UseCase.Status.Success) {
                        DeviceInfo thisDeviceInfo = deviceInfo.output;
                        // Writes onto the same Device object that was posted to selectedDevice, so
                        // anything holding that object sees the updated security mode, name and
                        // location.
                        device.setSecurityMode(thisDeviceInfo.getSecurityMode());
                        device.setName(thisDeviceInfo.getDeviceName());
                        device.setLocation(thisDeviceInfo.getLocation());

                        // Only the observer that completes the set goes on; the others return here
                        // after recording their own result.
                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;

                        // Read before the overwrite on the next line, so the stored device can be
                        // compared with the newly selected one further down.
                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        // Run with null input once per completed load; its result is not observed
                        // here.
                        registerPushTokenUseCaseLazy.get().execute(null);

                        // A fresh owner for a one-shot observation: destroy is called once a
                        // non-running result carrying output arrives, and that result's IP is
                        // stored on the hub as its external address.
                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });


                        // Example: previous id A, new id B means a device switch, so any SIP
                        // registration is dropped and call forwarding and the stored SIP user are
                        // cleared. With no previous device, or the same id, the stored SIP user is
                        // registered again only if forwarding is enabled and it is not already
                        // registered.
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()) {
                                sipManager.unregisterServer();
                            }
                            preferencesManager.setEnableCallForwarding(false);
                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }
                        // postValue works from any thread; the hub's status is set to Ready as
                        // well, so observers of either one see loading as done.
                        statusLiveData.postValue(Status.Ready);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    } else {
                        //In case of device info request fails
                        //TODO Display error message

                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;

                        // Same setup as on success; the device keeps the values it had before,
                        // since nothing is copied from a failed result.
                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        registerPushTokenUseCaseLazy.get().execute(null);
                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()){
                                sipManager.unregisterServer();
                            }
                            preferencesManager.setEnableCallForwarding(false);
                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }
                        statusLiveData.postValue(Status.Ready);
                        // A failed device-info request marks the device Offline before the hub
                        // reports Ready.
                        homeHub.setDeviceStatus(HomeHub.DeviceStatus.Offline);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    }
                }
            }
        }
    };


    /**
     * Stores the device's scene list on the hub and, if this is the last pending result, runs the
     * shared setup.
     */
    public Observer<UseCase.UseCaseResult<List<Scene>>> sceneObserver = new Observer<UseCase.UseCaseResult<List<Scene>>>() {
        @Override
        public void onChanged(UseCase.UseCaseResult<List<Scene>> scenes) {
            synchronized (lockObject) {
                // Only Success and Fail end the wait; other statuses leave the observer attached.
                if (scenes.status == UseCase.Status.Success || scenes.status == UseCase.Status.Fail) {
                    liveDataScenes.removeObserver(this);
                    scenesReady = true;
                    if (scenes.status == UseCase.Status.Success) {
                        List<Scene> returnedScenes = scenes.output;
                        // The list is handed to the hub as returned; if the output is null, that
                        // null is what the hub receives.
                        homeHub.setScenes(returnedScenes);

                        // Scenes and rooms are requested together, so whichever result arrives
                        // last passes this check and runs the setup.
                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;

                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        registerPushTokenUseCaseLazy.get().execute(null);
                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });
                        // Same device-switch rule as in the device-info observer: a different id
                        // clears SIP settings, otherwise a stored user may be registered again.
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()) {
                                sipManager.unregisterServer();
                            }
                            preferencesManager.setEnableCallForwarding(false);
                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }
                        statusLiveData.postValue(Status.Ready);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    } else {
                        //In case of scenes list request fails
                        //TODO Display error message
                        homeHub.setScenes(new ArrayList<>());
                        // The hub has already been given an empty scene list, so a failed request
                        // still counts as ready and the chain is not held up.
                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;


                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        registerPushTokenUseCaseLazy.get().execute(null);
                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()) {
                                sipManager.unregisterServer();
                            }
                            preferencesManager.setEnableCallForwarding(false);

                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }
                        statusLiveData.postValue(Status.Ready);
                        // A failed scene request also marks the device Offline, even when the
                        // other requests succeeded.
                        homeHub.setDeviceStatus(HomeHub.DeviceStatus.Offline);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    }
                }
            }
        }
    };

    /**
     * Stores the device's rooms on the hub and, if every other flag is set, runs the shared setup.
     */
    public Observer<UseCase.UseCaseResult<List<Room>>> roomsObserver = new Observer<UseCase.UseCaseResult<List<Room>>>() {
        @Override
        public void onChanged(UseCase.UseCaseResult<List<Room>> rooms) {
            synchronized (lockObject) {
                if (rooms.status == UseCase.Status.Success || rooms.status == UseCase.Status.Fail) {
                    // Detaches before anything else, so a second final result from the same
                    // request is never handled.
                    liveDataRooms.removeObserver(this);
                    roomsReady = true;
                    if (rooms.status == UseCase.Status.Success) {
                        List<Room> returnedRooms = rooms.output;
                        // The list is passed to the hub as returned, replacing the empty list set
                        // in initializeDevice.
                        homeHub.setRooms(returnedRooms);
                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;

                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        registerPushTokenUseCaseLazy.get().execute(null);

                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });
                        // Example: if no device was stored before, previousDevice is null, so the
                        // else branch runs and a stored SIP user is registered when forwarding is
                        // enabled.
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()) {
                                sipManager.unregisterServer();
                            }

                            preferencesManager.setEnableCallForwarding(false);

                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }

                        // Posted to the main thread, so statusLiveData may still read Running for
                        // a moment after the hub reports Ready.
                        statusLiveData.postValue(Status.Ready);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    } else {
                        //In case of rooms list request fails
                        //TODO Display error message
                        homeHub.setRooms(new ArrayList<>());
                        // The rooms flag was set before the branch, so a failed request still lets
                        // the chain finish with an empty room list.
                        if (!roomsReady || !accessoriesReady || !scenesReady || !deviceInfoReady) return;

                        Device previousDevice = preferencesManager.getCurrentDevice();
                        preferencesManager.setCurrentDevice(selectedDevice.getValue());
                        sipManager.mContext = context;

                        registerPushTokenUseCaseLazy.get().execute(null);

                        LifeCycle lifeCycle = new LifeCycle();
                        userProfileUseCaseLazy.get().execute(null).observe(lifeCycle, userProfile -> {
                            if (userProfile.status != UseCase.Status.Running && userProfile.output != null) {
                                Log.i("IP_ADDR", "ip : " + userProfile.output.getIpAddress());
                                homeHub.externalIpAddress = userProfile.output.getIpAddress();
                                lifeCycle.destroy();
                            }

                        });
                        if (previousDevice != null && !previousDevice.getDeviceId().equals(selectedDevice.getValue().getDeviceId())) {
                            if(sipManager.isRegistered()) {
                                sipManager.unregisterServer();
                            }

                            preferencesManager.setEnableCallForwarding(false);

                            preferencesManager.setSIPUser(null);
                        } else {
                            SipUser user = preferencesManager.getSIPUser();
                            if (user != null && !sipManager.isRegistered()) {
                                if(preferencesManager.isEnableCallForwarding()) {
                                    sipManager.registerServer(user);
                                }
                            }
                        }

                        statusLiveData.postValue(Status.Ready);
                        // As with scenes and device info, a failed rooms request leaves the hub
                        // reporting the device as Offline.
                        homeHub.setDeviceStatus(HomeHub.DeviceStatus.Offline);
                        homeHub.setStatus(HomeHub.Status.Ready);
                    }
                }
            }
        }
    };

    /**
     * Starts the rest of the chain: once the accessory list is in the hub, it requests rooms,
     * scenes and, where supported, device info.
     */
    public Observer<UseCase.UseCaseResult<List<Accessory>>> accessoryObserver = new Observer<UseCase.UseCaseResult<List<Accessory>>>() {
        @Override
        public void onChanged(UseCase.UseCaseResult<List<Accessory>> accessories) {
            synchronized (lockObject) {
                if (accessories.status == UseCase.Status.Success || accessories.status == UseCase.Status.Fail) {
                    // Detaches at once, so only the first final accessory result can start the
                    // rooms and scenes requests.
                    accessoriesLiveData.removeObserver(this);

                    if (accessories.status == UseCase.Status.Success) {
                        List<Accessory> returnedAccessories = accessories.output;
                        // A null or empty list is replaced by a new empty list and skips the
                        // mapper, so the hub gets no mapped entries.
                        if (returnedAccessories == null || returnedAccessories.isEmpty() || returnedAccessories.size() <= 0) {
                            homeHub.setAccessories(new ArrayList<>(), () -> {
                                // The flag is set inside the hub's completion callback, only after
                                // the accessories have been applied, which is before any rooms or
                                // scenes request exists to read it.
                                accessoriesReady = true;
                                // Posting moves the requests onto the main thread whatever thread
                                // runs the callback, since observeForever must be called there.
                                mainThreadHandler.post(() -> {
                                    liveDataRooms = roomsListUseCase.execute(device.getDeviceId());
                                    liveDataRooms.observeForever(roomsObserver);
                                    liveDataScenes = sceneListUseCase.execute(device.getDeviceId());
                                    liveDataScenes.observeForever(sceneObserver);
                                    // Matches how initializeDevice set deviceInfoReady: without
                                    // socket support no request starts, and the flag is already
                                    // true.
                                    if (HomeHub.hasSocketSupport(device)) {
                                        liveDataDeviceInfo = deviceInfoUseCase.execute(device.getDeviceId());
                                        liveDataDeviceInfo.observeForever(deviceInfoObserver);
                                    }
                                });
                            });
                        } else {
                            //Hand the mapped accessories to the hub, then load rooms, scenes and device info
                            homeHub.setAccessories(accessoryMapper.get().map(returnedAccessories), () -> {
                                // Set only after the hub has applied the mapped list, so a rooms
                                // or scenes result that arrives early can't report Ready before
                                // the accessories are in place.
                                accessoriesReady = true;
                                mainThreadHandler.post(() -> {
                                    liveDataRooms = roomsListUseCase.execute(device.getDeviceId());
                                    liveDataRooms.observeForever(roomsObserver);
                                    liveDataScenes = sceneListUseCase.execute(device.getDeviceId());
                                    liveDataScenes.observeForever(sceneObserver);
                                    // The device-info request starts alongside rooms and scenes;
                                    // the order in which their results arrive doesn't matter,
                                    // because each checks all four flags.
                                    if (HomeHub.hasSocketSupport(device)) {
                                        liveDataDeviceInfo = deviceInfoUseCase.execute(device.getDeviceId());
                                        liveDataDeviceInfo.observeForever(deviceInfoObserver);
                                    }
                                });

                            });
                        }
                    } else {
                        //In case of accessories list request fails
                        homeHub.setAccessories(new ArrayList<>(), () -> {
                            // A failed accessory request still moves the chain on with an empty
                            // list, so the rooms, scenes and device-info requests start and the
                            // status can still reach Ready.
                            accessoriesReady = true;
                            mainThreadHandler.post(() -> {
                                liveDataRooms = roomsListUseCase.execute(device.getDeviceId());
                                liveDataRooms.observeForever(roomsObserver);
                                liveDataScenes = sceneListUseCase.execute(device.getDeviceId());
                                liveDataScenes.observeForever(sceneObserver);
                                // Same socket-support check as the other branches, keeping the
                                // started requests in line with the flags that the final check
                                // waits for.
                                if (HomeHub.hasSocketSupport(device)) {
                                    liveDataDeviceInfo = deviceInfoUseCase.execute(device.getDeviceId());
                                    liveDataDeviceInfo.observeForever(deviceInfoObserver);
                                }
                            });
                        });
                    }
                }
            }
        }
    };
}
