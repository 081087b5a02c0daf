/*
 * Polls the status of the hub's selected device on a background thread and pushes changes into
 * HomeHub. Each loop pass issues one getStatus request, blocks on a latch until its callback runs,
 * then sleeps for the delay that callback chose. The callback applies the security info and each
 * known accessory's params and reachability, then posts the changed accessories in one batch to
 * the hub's worker handler. The running flag and the statusThread field together decide which
 * thread keeps polling, and start shares a static lock with the restart after an error.
 */
package com.cyvilin.coreosandroidphone.data.stream.status;

import android.util.Log;

import com.cyvilin.coreosandroidphone.data.AccessoryMapper;
import com.cyvilin.coreosandroidphone.data.model.Accessory;
import com.cyvilin.coreosandroidphone.data.model.Status;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessory;
import com.cyvilin.coreosandroidphone.data.repos.StatusRepository;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class StatusListener implements Runnable{

    public static final  String TAG = "StatusListener";
    /**
     * Static, so every StatusListener instance shares this one lock for start and for the restart
     * after an error.
     */
    public static final Object lockObject = new Object();
    public static final int MIN_SLEEP = 200;
    public static final int MAX_SLEEP = 1000;

    public int sleepTime = MIN_SLEEP;
    /**
     * The thread currently allowed to poll; a thread that no longer matches leaves its loop.
     * Example: stop then start during a sleep leaves running true but replaces this field, so the
     * old thread exits when it wakes.
     */
    public Thread statusThread;
    public boolean running = false;
    public HomeHub homeHub;
    public StatusRepository statusRepository;
    public AccessoryMapper accessoryMapper;

    @Override
    public void run() {
       try {
           while (running && statusThread == Thread.currentThread()) {
               // A fresh latch per request keeps one status request in flight at a time; await
               // below returns only after the callback counts it down.
               CountDownLatch latch = new CountDownLatch(1);
               statusRepository.getStatus(homeHub.selectedDevice.getDeviceId(), response -> {
                   // After stop the response is dropped, but the latch is still released below.
                   if (running) {
                       if (response.success) {
                           Status status = (Status) response.data;
                           // Updates are applied only once the hub reports Ready; a successful
                           // response before that still marks the device Online but slows polling
                           // to MAX_SLEEP.
                           if (status != null && homeHub.homeHubLiveDataStatus.getValue().equals(HomeHub.Status.Ready)) {
                               homeHub.updateSecurityInfo(status.getSecurity());
                               List<HCAccessory> updatedAccessories = new ArrayList<>();
                               for (Accessory statusAccessory : status.getAccessories()) {
                                   HCAccessory accessory = homeHub.getAccessoryById(statusAccessory.getId());
                                   // Accessories that HomeHub cannot find by id are skipped, not
                                   // created.
                                   if (accessory != null) {
                                       boolean success1 = accessoryMapper.setProperties(statusAccessory.getParams(), accessory);
                                       // An accessory counts as updated if mapping changed it or
                                       // its reachability changed, which is applied here.
                                       boolean success2 = statusAccessory.isReachable() != accessory.isReachable();
                                       accessory.setReachable(statusAccessory.isReachable());
                                       if (success1 || success2) {
                                           updatedAccessories.add(accessory);
                                           Log.i("HomeHub", "Accessory Updated -> " + accessory.getName());
                                       }
                                   }
                               }
                               // Changed accessories go to the worker handler as one batch, and
                               // nothing is posted when none changed.
                               if (updatedAccessories.size() > 0)
                                   homeHub.workerThreadHandler.post(() -> homeHub.updateAccessories(updatedAccessories));
                               sleepTime = MIN_SLEEP;
                           } else {
                               sleepTime = MAX_SLEEP; // Until the home hub is in a ready state, don't try aggressively to get status
                           }
                           homeHub.setDeviceStatus(HomeHub.DeviceStatus.Online);

                       } else {
                           homeHub.setDeviceStatus(HomeHub.DeviceStatus.Offline);
                           sleepTime = MAX_SLEEP;
                       }
                   }
                   latch.countDown();
               });
               latch.await();
               Thread.sleep(sleepTime);
           }
       }catch (Exception e){
           Log.e(TAG, "Error", e);
           try {
               Thread.sleep(5000);
               synchronized (lockObject) {
                   // Restarts only if nobody stopped or replaced this thread during the 5 second
                   // wait; clearing running first lets start pass its check and spawn a new
                   // thread.
                   if (running && statusThread == Thread.currentThread()) {
                       running = false;
                       start();
                   }
               }
           }catch (Exception ee) {}
       }
    }


    public StatusListener(HomeHub homeHub, StatusRepository statusRepository, AccessoryMapper accessoryMapper){
        this.homeHub = homeHub;
        this.statusRepository = statusRepository;
        this.accessoryMapper = accessoryMapper;
    }

    public void start(){
        synchronized (lockObject) {
            if (!running) {
                running = true;
                statusThread = new Thread(this);
                statusThread.start();
            }
        }
    }

    public void stop(){
        running = false;
    }
}
