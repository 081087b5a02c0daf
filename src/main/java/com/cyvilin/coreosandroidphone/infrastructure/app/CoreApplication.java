/*
 * Process-wide setup for SIP calling: onCreate gives the injected SIPManager this context,
 * registers the saved SIP user when call forwarding is on, listens for connectivity changes and
 * subscribes itself to EventBus. Three main-thread handlers then react to events: a network change
 * refreshes an active registration, an incoming invite wakes the screen, lifts the keyguard and
 * opens the call screen or starts IncomingCallService, and a closed invite restores the keyguard.
 * The keyguardLock field carries the lock from the invite handler to reenableKeyguard.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.infrastructure.sip.CallManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.NetworkChangeEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteClosedEvent;
import com.cyvilin.coreosandroidphone.infrastructure.sip.events.OnInviteIncomingEvent;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@HiltAndroidApp
public class CoreApplication extends Hilt_CoreApplication {
    /**
     * Injected by Hilt before onCreate's body runs; onCreate reads the saved SIP user and the call
     * forwarding setting from it.
     */
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public SIPManager sipManager;
    /** The keyguard lock of the last invite, which disabled the keyguard for the call screen. */
    public KeyguardManager.KeyguardLock keyguardLock;

    @Override
    public void onCreate() {
        super.onCreate();

        // The manager gets its context first, before registerServer can be called below.
        sipManager.mContext = this;
        SipUser user = preferencesManager.getSIPUser();
        if (user != null) {
            // Registration needs all three: a saved user, no existing registration and call
            // forwarding on; otherwise nothing is registered at startup.
            if (!sipManager.isRegistered() && preferencesManager.isEnableCallForwarding()) {
                sipManager.registerServer(user);
            }
        }

        // Android 7 and later deliver CONNECTIVITY_CHANGE only to a receiver registered in code.
        registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // The check keeps this application from being registered with EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Delivered on the main thread, posted by the network receiver via EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStatusChanged(NetworkChangeEvent event) {
        // A client that is not registered is left alone when the network changes.
        if (CallManager.Instance().mIsRegistered) {
            sipManager.mSipSdk.refreshRegistration(90);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteIncomingCall(OnInviteIncomingEvent event) {
        // The Handler uses the main looper, since this handler runs on the main thread; the body
        // runs 150 ms after the event.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            SIPContact sipContact = event.mContact;
            Log.i("PhoneCallActivity", "" + "showPhoneCallActivity");
            Intent intent = new Intent();
            intent.setClass(CoreApplication.this, PhoneCallActivity.class)
                  .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The same contact and state 1 extras go to the service below, so either path gets
            // identical input.
            intent.putExtra("contact", sipContact);
            intent.putExtra("state", 1);
            KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

            // Only the newest lock is kept; a second invite before the first closes replaces the
            // field, and reenableKeyguard then restores that newest lock.
            final KeyguardManager.KeyguardLock lock = mKeyguardManager.newKeyguardLock("activity_classname");
            lock.disableKeyguard();
            keyguardLock = lock;

            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and
            // ON_AFTER_RELEASE keeps it on briefly after the release at the end of this block.
            PowerManager.WakeLock mWakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                    "CoreWakeLock");
            mWakeLock.acquire();
            // A Set merges package names shared by several foreground processes.
            Set<String> packages = new HashSet<>();

            // Gathers the package names of every process whose importance is
            // IMPORTANCE_FOREGROUND.
            for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) this.getSystemService(Activity.ACTIVITY_SERVICE)).getRunningAppProcesses()) {

                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    packages.addAll(Arrays.asList(appProcess.pkgList));
                }
            }

            String[] runningPackages = packages.toArray(new String[packages.size()]);

            boolean isforeground = false;

            // With no foreground packages, isforeground stays false and the service path is taken.
            if (runningPackages.length > 0) {
                String currentPackage = this.getPackageName();
                for (String packageName : runningPackages) {
                    // contains rather than equals: with this package named a.b, a foreground
                    // package a.b.debug also counts as this app.
                    if (packageName.contains(currentPackage)) {
                        isforeground = true;
                        break;
                    }
                }
            }


            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            if (isforeground) {
                Log.i("PhoneCallActivity", "" + "foreground");
                startActivity(intent);
            } else {
                Log.i("PhoneCallActivity", "" + "backgrund");
                Intent incomingService = new Intent(CoreApplication.this, IncomingCallService.class);
                incomingService.putExtra("contact", sipContact);
                incomingService.putExtra("state", 1);
                // In the background Android 8 and later allow only a foreground service, which it becomes
                // with its notification.
                ContextCompat.startForegroundService(CoreApplication.this, incomingService);

            }
            // Released right after the start request, so the lock is held only for this block.
            mWakeLock.release();

        }, 150);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteClosed(OnInviteClosedEvent event) {
        // Every closed invite, whatever ended it, restores the keyguard through the shared lock.
        reenableKeyguard();
    }

    /**
     * The call has ended, on the call screen, from its notification or by the other side: the
     * keyguard that its invite disabled comes back.
     */
    public void reenableKeyguard() {
        // Before any invite the field is null and this does nothing.
        if (keyguardLock != null) keyguardLock.reenableKeyguard();
    }
}
