/*
 * Drives the SIP side of the app through its screens and the PortSIP SDK object: the call
 * forwarding switch, incoming calls in front and in the background, and a second call while one
 * rings. The tests feed SDK events by hand through the app's SIPManager or the SDK's event
 * listener, then read what the SDK object recorded (calls, answered, rejected and hung-up
 * sessions) and what the app stored or showed. Started activities and services are only recorded
 * by Robolectric, so the helpers at the end pick the matching intent, launch it and hand it back.
 * The CallManager singleton keeps its sessions and registration flag across tests, so each test
 * ends by freeing them.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication;
import com.cyvilin.coreosandroidphone.infrastructure.app.IncomingCallService;
import com.cyvilin.coreosandroidphone.infrastructure.sip.CallManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPContact;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.Session;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.settings.SettingsFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.CallForwardingFragment;
import com.cyvilin.coreosandroidphone.ui.app.sip.PhoneCallActivity;
import com.portsip.PortSipSdk;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandIns;

/** Call forwarding (the SIP account) and an incoming call, behind the PortSIP stand-in. */
public class CallTest extends MainScreenTest {
    /**
     * The hub id with its colons dropped: a hub id such as "12:34:56" gives the SIP user "123456",
     * the key the login server's users and the stored SIPUserInfo are checked against.
     */
    static final String SIP_USER = HUB.replace(":", "");

    /** The call lines and the registration flag are one static CallManager: freed for the next test. */
    @After
    public void freeLines() {
        // Without the reset a session from one test would still hold a line in the next, and the
        // busy test's check that session 10 sits in the first line would depend on test order.
        for (Session session : CallManager.Instance().mSessions) session.reset();
        CallManager.Instance().mIsRegistered = false;
    }

    /**
     * Turns forwarding on with the microphone granted, checks that the SIP user is created but
     * registration stops after the licence call, refetches the user with nothing stored, then
     * registers and switches off.
     */
    @Test
    public void callForwardingCreatesTheSipUserStopsAtTheRefusedLicenceAndSwitchesOff() {
        MainActivity main = openApp().get();
        // Granted up front so the switch goes on without the permission request the next test
        // answers with a refusal.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CallForwardingFragment forwarding = callForwarding(main);
        // No SIP user on the login server yet: the screen shows the account as not registered.
        waitFor("the account status", () -> forwarding.clAccount.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.account_status_not_registered), forwarding.ctvAccountStatus.getText().toString());

        click(forwarding.cswSipEnable);
        waitFor("the SIP user created", () -> StandIns.login.sipUsers.containsKey(SIP_USER));
        PortSipSdk sdk = forwarding.callForwardingViewModel.sipManager.mSipSdk;
        // setLicenseKey is the last SDK step reached: the refused licence leaves the SDK
        // unregistered and it never gets setUser or registerServer, which the next two checks
        // show.
        waitFor("the licence check", () -> sdk.calls.stream().anyMatch(call -> call.startsWith("setLicenseKey")));
        assertFalse(sdk.registered);
        assertTrue(sdk.calls.stream().noneMatch(call -> call.startsWith("setUser") || call.startsWith("registerServer")));
        // The switch and the user are stored even though registration did not go through.
        assertTrue(prefs(main).getBoolean("EnableCallForwarding", false));
        assertTrue(prefs(main).getString("SIPUserInfo", "").contains(SIP_USER));
        assertTrue(prefs(main).getString("SIPUserInfo", "").contains("\"DTMFCode\":\"#\""));
        waitFor("the status", () -> forwarding.ctvAccountStatus.getText().toString()
                .equals(main.getString(R.string.account_status_not_registered)));

        // Without a stored user the screen gets the one the login server now holds.
        prefs(main).edit().remove("SIPUserInfo").commit();
        // Leaving the screen and opening it again gives a new fragment, which has to read the user
        // from the login server because the stored one was just removed.
        main.onBackPressed();
        CallForwardingFragment again = callForwarding(main);
        waitFor("the SIP user fetched", () -> prefs(main).getString("SIPUserInfo", "").contains(SIP_USER));
        waitFor("the switch", () -> again.cswSipEnable.isChecked());

        // The SDK reports the registration; switched off, the SDK unregisters and the screen follows.
        sdk.getOnPortSIPEvent().onRegisterSuccess("OK", 200, "");
        // The status changes to registered only after the SDK's success callback, not when the
        // switch was set.
        waitFor("registered", () -> again.ctvAccountStatus.getText().toString().equals(main.getString(R.string.account_status_registered)));
        // Asserted at once, with no wait: switching off unregisters and resets the switch and the
        // status text within the click.
        click(again.cswSipEnable);
        assertTrue(sdk.calls.contains("unRegisterServer()"));
        assertFalse(again.cswSipEnable.isChecked());
        assertEquals(main.getString(R.string.account_status_not_registered), again.ctvAccountStatus.getText().toString());
    }

    /**
     * RECORD_AUDIO is not granted here, so the click makes the activity ask for it and the test
     * answers as the system would.
     */
    @Test
    public void callForwardingStaysOffWhenTheMicrophoneIsRefused() {
        MainActivity main = openApp().get();
        CallForwardingFragment forwarding = callForwarding(main);
        waitFor("the account status", () -> forwarding.clAccount.getVisibility() == View.VISIBLE);
        click(forwarding.cswSipEnable);
        // The recorded request supplies the request code the activity used, so the answer reaches
        // the same request-code check the activity applies to a real result.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(forwarding.cswSipEnable.isChecked());
        assertFalse(prefs(main).getBoolean("EnableCallForwarding", false));
    }

    @Test
    public void incomingCallInFrontOpensTheCallScreenAcceptsRunsAnActionAndHangsUp() {
        MainActivity main = openApp().get();
        SIPManager sip = ((CoreApplication) main.getApplication()).sipManager;
        // Stored before the invite because the call screen reads the DTMF code from this user.
        storeSipUser(main);
        // Hub requests made so far; only those after this index are counted when checking how
        // often the actions were fetched.
        int requests = StandIns.hub.methods.size();
        // The SDK raises the call; the app is in front, so the call screen opens.
        sip.onInviteIncoming(7, "Door Station", "door", "Home", SIP_USER, "", "", true, false, "");
        // The app's startActivity is only recorded, so the screen is launched here from that same
        // intent.
        PhoneCallActivity call = start(PhoneCallActivity.class, callScreen(7));
        // The title is the text_x_calling format filled with the caller's display name, the second
        // argument of the invite.
        assertEquals(String.format(main.getString(R.string.text_x_calling), "Door Station"), call.mTitle.getText().toString());

        click(call.findViewById(R.id.call_accept_button));
        // Exactly one answer, for session 7.
        assertEquals(List.of(7L), sip.mSipSdk.answeredSessions);
        // Fed by hand, as the SDK reports the call once it is connected; the action list is
        // expected to appear only after this.
        sip.onInviteConnected(7);
        waitFor("the SIP actions", () -> call.mSipActionListView.isShown() && call.mSipActionListView.getChildCount() == 1);
        assertTrue(texts(call.mSipActionListView).contains("Open door"));
        // The actions are asked for once, when the hub has loaded.
        assertEquals(1, new ArrayList<>(StandIns.hub.methods).stream().skip(requests).filter("getSipActions"::equals).count());
        click(call.mSipActionListView.getChildAt(0).findViewById(R.id.action_button));
        waitFor("the action run on the hub", () -> "runSipAction".equals(lastCommand().get("action")));
        assertEquals("open", lastCommand().get("command"));
        assertEquals("openDoor", lastCommand().get("type"));
        // The call goes on while the screen is off and back: the duration counts on.
        waitFor("a second of the call", () -> !call.mDuration.getText().toString().equals("00:00"));
        // The last launched screen is the call screen; pausing, stopping, restarting and resuming
        // it plays the screen going off and on, and idling the main looper runs what that posted.
        screens.get(screens.size() - 1).pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("00:00", call.mDuration.getText().toString());

        // Closing hangs up only session 7 and finishes the call screen.
        click(call.findViewById(R.id.call_close_button));
        assertEquals(List.of(7L), sip.mSipSdk.hungUpSessions);
        assertTrue(call.isFinishing());
    }

    /**
     * With the app reported as in the background, the invite starts the call service, whose
     * foreground notification carries the accept action first and the reject action second.
     */
    @Test
    public void incomingCallInTheBackgroundShowsTheCallNotificationToRejectOrAccept() throws Exception {
        MainActivity main = openApp().get();
        SIPManager sip = ((CoreApplication) main.getApplication()).sipManager;
        storeSipUser(main);
        // From here on the activity manager reports the app's process as cached.
        inBackground(main);

        sip.onInviteIncoming(8, "Door Station", "door", "Home", SIP_USER, "", "", true, false, "");
        Notification notification = callNotification(8);
        assertEquals("Door Station", shadowOf(notification).getContentTitle().toString());
        // The invite lifts the keyguard for the call screen; the rejected call brings it back.
        assertFalse(keyguardEnabled());
        // Sending the second action's PendingIntent acts as tapping reject.
        notification.actions[1].actionIntent.send();
        waitFor("the reject", () -> sip.mSipSdk.rejectedSessions.containsKey(8L));
        // 486 is SIP's Busy Here reply.
        assertEquals(486, (int) sip.mSipSdk.rejectedSessions.get(8L));
        assertTrue(keyguardEnabled());
        // notificationsShown first destroys the call service if the app stopped it, so an empty
        // list means the call notification went with it.
        assertTrue(notificationsShown().isEmpty());

        sip.onInviteIncoming(9, "Door Station", "door", "Home", SIP_USER, "", "", true, false, "");
        // The first action is accept; it still leads to the call screen, where the call is
        // answered.
        callNotification(9).actions[0].actionIntent.send();
        PhoneCallActivity call = start(PhoneCallActivity.class, callScreen(9));
        click(call.findViewById(R.id.call_accept_button));
        assertEquals(List.of(9L), sip.mSipSdk.answeredSessions);
        click(call.findViewById(R.id.call_close_button));
        assertTrue(notificationsShown().isEmpty());
    }

    /**
     * The second invite arrives while the first still rings: only session 11 is rejected, with
     * 486, and session 10 keeps the first line.
     */
    @Test
    public void secondIncomingCallWhileOneRingsIsRefusedBusy() {
        MainActivity main = openApp().get();
        SIPManager sip = ((CoreApplication) main.getApplication()).sipManager;
        storeSipUser(main);
        sip.onInviteIncoming(10, "Door Station", "door", "Home", SIP_USER, "", "", true, false, "");
        sip.onInviteIncoming(11, "Gate", "gate", "Home", SIP_USER, "", "", true, false, "");
        assertEquals(Map.of(11L, 486), sip.mSipSdk.rejectedSessions);
        assertEquals(10L, CallManager.Instance().mSessions[0].mSessionID);
    }

    /** As the system reports the app when none of its screens is in front. */
    static void inBackground(MainActivity main) {
        // Arguments are the process name, a pid and the packages in the process; only the
        // importance below matters.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(main.getPackageName(), 1, new String[]{main.getPackageName()});
        // IMPORTANCE_CACHED is a less important level than foreground, so the app reads as having
        // no screen in front.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    /** The call service the app started, as Android runs it. */
    static ServiceController<IncomingCallService> callService;

    /** Waits for the app to start the call service for the session, runs it and gives its foreground notification. */
    static Notification callNotification(long sessionId) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Peeking leaves the intent in the queue; the wait ends only once the next started service
        // carries a contact for this session.
        waitFor("the call service", () -> app.peekNextStartedService() != null
                && ((SIPContact) app.peekNextStartedService().getSerializableExtra("contact")).mSessionId == sessionId);
        // Consumes the intent that was just peeked.
        Intent intent = app.getNextStartedService();
        assertEquals(IncomingCallService.class.getName(), intent.getComponent().getClassName());
        // create then startCommand runs onCreate and onStartCommand (flags 0, start id 1); the
        // controller is kept so notificationsShown can destroy the service later.
        callService = Robolectric.buildService(IncomingCallService.class, intent).create().startCommand(0, 1);
        // The notification the service passed to startForeground.
        return shadowOf(callService.get()).getLastForegroundNotification();
    }

    /** The notifications shown, once the call service is destroyed as Android destroys it if the app stopped it. */
    static List<Notification> notificationsShown() {
        // Consumes the next stop request; only a stop of the call service leads to destroying the
        // kept controller.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        if (stopped != null && stopped.getComponent().getClassName().equals(IncomingCallService.class.getName())) callService.destroy();
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Waits for the app to start the call screen for the session and gives its intent. */
    static Intent callScreen(long sessionId) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Started activities that are not this session's call screen are taken off the queue, so
        // an earlier activity start does not block the wait.
        waitFor("the call screen", () -> {
            Intent intent = app.peekNextStartedActivity();
            if (intent == null) return false;
            SIPContact contact = (SIPContact) intent.getSerializableExtra("contact");
            // The class check comes first, so an intent without a contact extra is skipped before
            // its contact is read.
            if (intent.getComponent().getClassName().equals(PhoneCallActivity.class.getName()) && contact.mSessionId == sessionId) return true;
            app.getNextStartedActivity();
            return false;
        });
        // The matching intent is now at the head and is consumed.
        return app.getNextStartedActivity();
    }

    static boolean keyguardEnabled() {
        // Reads the app's keyguard lock through its Robolectric shadow: false after the app
        // disabled it, true once it re-enabled it.
        return ((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(((CoreApplication) RuntimeEnvironment.getApplication()).keyguardLock)).isEnabled();
    }

    /** A SIP user as call forwarding stores it; the call screen reads its DTMF code. */
    static void storeSipUser(MainActivity main) {
        // Same JSON form as call forwarding stores, including the DTMFCode the first test checks;
        // commit writes at once, before any invite is raised.
        prefs(main).edit().putString("SIPUserInfo", "{\"username\":\"" + SIP_USER + "\",\"password\":\"p\",\"DTMFCode\":\"#\"}").commit();
    }

    static CallForwardingFragment callForwarding(MainActivity main) {
        // Opening the settings screen and its call-on-mobile button is the only way the tests
        // reach the forwarding screen, so each call gives the fragment now shown.
        SettingsFragment settings = open(main, SETTINGS, SettingsFragment.class);
        click(settings.getView().findViewById(R.id.btn_call_on_mobile));
        return await(main, CallForwardingFragment.class);
    }

}
