/*
 * Calls the messaging service and the network receiver directly under Robolectric. A new push
 * token is saved to preferences with its registration flag cleared, then reaches the login side's
 * token list once the app opens. An incoming data message becomes a notification whose tap starts
 * the splash screen. A connectivity broadcast refreshes the SIP registration only once the SIP
 * manager is registered.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreMessagingService;
import com.cyvilin.coreosandroidphone.infrastructure.app.NetworkChangeReceiver;
import com.cyvilin.coreosandroidphone.infrastructure.sip.CallManager;
import com.cyvilin.coreosandroidphone.infrastructure.sip.SIPManager;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.StandIns;

/** Push (a new token, its registration, a message shown) and a network change reaching the application. */
public class PushTest extends MainScreenTest {

    @After
    public void unregister() {
        // CallManager is one shared instance, so its registered flag is cleared for the next test.
        CallManager.Instance().mIsRegistered = false;
    }

    @Test
    public void newTokenIsStoredAndRegisteredAtHubChoice() {
        CoreMessagingService service = Robolectric.setupService(CoreMessagingService.class);
        service.onNewToken("token-new");
        assertEquals("token-new", prefs(service).getString("pushToken", null));
        // registerPushToken false marks the token as not yet sent; sending it waits for the app to
        // open.
        assertFalse(prefs(service).getBoolean("registerPushToken", true));

        openApp();
        waitFor("the token registered", () -> StandIns.login.pushTokens.contains("token-new"));
    }

    @Test
    public void messageIsShownAsANotificationThatOpensTheApp() throws Exception {
        CoreMessagingService service = Robolectric.setupService(CoreMessagingService.class);
        // The body is a JSON string under the default key, and the notification's title and text
        // come from its fields.
        service.onMessageReceived(new RemoteMessage.Builder("hub@fcm.googleapis.com")
                .addData("default", "{\"title\":\"Parcel\",\"message\":\"A parcel waits at the desk.\"}").build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Parcel", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("A parcel waits at the desk.", shadowOf(shown.get(0)).getContentText().toString());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());

        // With a second message shown, each notification still opens the app, whichever is tapped first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        service.onMessageReceived(new RemoteMessage.Builder("hub@fcm.googleapis.com")
                .addData("default", "{\"title\":\"Lift\",\"message\":\"The lift is out of order.\"}").build());
        shown = shadowOf(manager).getAllNotifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) notification.contentIntent.send();
        // getNextStartedActivity hands out the started intents in order, so these two asserts
        // check one activity per notification sent.
        assertEquals(SplashActivity.class.getName(), shadowOf(service.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), shadowOf(service.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkChangeRefreshesTheSipRegistration() {
        CoreApplication app = (CoreApplication) RuntimeEnvironment.getApplication();
        SIPManager sip = app.sipManager;
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Android 7 and later deliver the change only to a receiver registered in code, as the application does.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(change);
        // Exactly one receiver must match the action, the application's NetworkChangeReceiver.
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof NetworkChangeReceiver);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // Not registered: nothing to refresh.
        assertFalse(sip.mSipSdk.calls.stream().anyMatch(call -> call.startsWith("refreshRegistration")));

        // After onRegisterSuccess the next change must refresh with 90 as its argument, and the
        // manager must still report itself registered.
        sip.onRegisterSuccess("OK", 200, "");
        app.sendBroadcast(change);
        waitFor("the refresh", () -> sip.mSipSdk.calls.contains("refreshRegistration(90)"));
        assertTrue(sip.isRegistered());
    }
}
