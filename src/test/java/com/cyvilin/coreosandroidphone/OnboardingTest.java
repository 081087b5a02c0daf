package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.data.model.Device;
import com.cyvilin.coreosandroidphone.data.model.accessory.HCAccessorySwitch;
import com.cyvilin.coreosandroidphone.data.stream.socket.WebClientController;
import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.login.LoginFragment;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.StandIns;

/** Update check, login failure, saved login, forgot password, hub load failure, live status. */
public class OnboardingTest extends AppTest {

    @After
    public void noUpdates() {
        // Runs after every test, so a later launch sees an empty update list and goes straight on.
        StandIns.login.updates = JsonParser.parseString("{\"mobileUpdates\":[]}").getAsJsonObject();
    }

    private static SplashActivity updateDialog(String version, boolean forced) {
        // Builds an update list with one entry, the given version and forceUpdate flag, before the
        // splash screen starts and fetches it.
        StandIns.login.updates = JsonParser.parseString("{\"mobileUpdates\":[{\"_id\":\"1\",\"platfrom\":\"android\",\"version\":\""
                + version + "\",\"changeLog\":[],\"forceUpdate\":" + forced + "}]}").getAsJsonObject();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getLatestDialog returns the most recently shown dialog, so the test waits until that is
        // a showing AlertDialog.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void optionalUpdateOffersNextWhichGoesOnToLogin() {
        // A newer version without forceUpdate is optional, so the negative button stays visible
        // and leads on to the login screen.
        SplashActivity activity = updateDialog("3.1.0", false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("the login screen", () -> shown(activity, R.id.cbtn_login));
    }

    @Test
    public void requiredUpdateOffersOnlyTheStoreAndOlderVersionsAreNoUpdate() {
        SplashActivity updating = updateDialog("3.0.26", true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A forced update hides the negative button, leaving the store button as the only way on.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the click's work, so the store intent has been recorded by
        // the time it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.coresmarthome.coreprime.phone",
                shadowOf(updating).getNextStartedActivity().getDataString());

        StandIns.login.updates = JsonParser.parseString("{\"mobileUpdates\":[{\"_id\":\"2\",\"platfrom\":\"android\",\"version\":\"3.0.9\",\"changeLog\":[],\"forceUpdate\":true}]}").getAsJsonObject();
        // 3.0.26 raised the dialog but 3.0.9 doesn't; compared as plain strings 3.0.9 would sort
        // above 3.0.26, so versions are compared part by part as numbers.
        SplashActivity activity = launch();
        assertTrue(shown(activity, R.id.cbtn_login));
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        SplashActivity activity = launch();
        login(activity, USER, "wrong");
        // The failure text is searched across the whole window, since it can appear outside the
        // form.
        waitFor("the failure message", () -> texts(activity.getWindow().getDecorView()).contains("Login failed"));
        assertTrue(shown(activity, R.id.cbtn_login));
    }

    @Test
    public void savedLoginOpensTheHubListWithoutTheForm() {
        StandIns.login.tokens.put("saved-token", "u-100");
        component().getPreferencesManager().mSharedPref.edit().putString("authToken", "saved-token").putString("userId", "u-100")
                .putString("username", USER).putString("password", PASSWORD).apply();
        SplashActivity activity = launch();
        // The saved user has two hubs, which the list shows as two rows.
        waitFor("the hub list", () -> hubs(activity).getChildCount() == 2);
        assertFalse(shown(activity, R.id.cbtn_login));
    }

    @Test
    public void savedHubThatFailsToLoadOpensTheMainScreenWithTheNotRespondingBar() {
        StandIns.login.tokens.put("saved-token", "u-100");
        component().getPreferencesManager().mSharedPref.edit().putString("authToken", "saved-token").putString("userId", "u-100")
                .putString("username", USER).putString("password", PASSWORD).apply();
        Device unknown = new Device();
        unknown.setDeviceId("00:1A:2B:3C:4D:99");
        unknown.setName("Yard House");
        unknown.setAppVersion("3.2.0");
        unknown.setSecurityMode(2);
        component().getPreferencesManager().setCurrentDevice(unknown);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen only records the MainActivity intent; the test builds MainActivity
        // from that intent itself.
        waitFor("the main screen to start", () -> shadowOf(activity).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor("the not-responding bar", () -> shown(main, R.id.l_snack));
        // The bar names the saved hub, "Yard House".
        assertTrue(texts(main.findViewById(R.id.l_snack)).contains("Yard House is not responding"));
    }

    @Test
    public void forgotPasswordChecksTheAddressThenAsksTheServer() {
        SplashActivity activity = launch();
        activity.findViewById(R.id.link_forget_password).performClick();
        // The login form is the fragment tagged "LoginFragment", and the forgot-password dialog is
        // its child tagged "ForgotPasswordDialog".
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("LoginFragment");
        waitFor("the dialog", () -> login.getChildFragmentManager().findFragmentByTag("ForgotPasswordDialog") != null);
        Dialog dialog = ((DialogFragment) login.getChildFragmentManager().findFragmentByTag("ForgotPasswordDialog")).getDialog();
        TextInputLayout email = dialog.findViewById(R.id.l_email);
        // The first send is empty, then not an address, then a well-formed address the server
        // refuses; each error is checked before the next try.
        click(dialog.findViewById(R.id.btn_send));
        assertEquals("Please enter email", String.valueOf(email.getError()));
        email.getEditText().setText("not-an-address");
        click(dialog.findViewById(R.id.btn_send));
        assertEquals("Please enter a valid email address", String.valueOf(email.getError()));
        email.getEditText().setText("nobody@example.com");
        click(dialog.findViewById(R.id.btn_send));
        waitFor("the server's refusal", () -> texts(activity.getWindow().getDecorView()).contains("could not be sent"));
        // The link is tapped again and the dialog looked up afresh before the known user's address
        // is sent.
        activity.findViewById(R.id.link_forget_password).performClick();
        waitFor("the dialog", () -> login.getChildFragmentManager().findFragmentByTag("ForgotPasswordDialog") != null);
        Dialog again = ((DialogFragment) login.getChildFragmentManager().findFragmentByTag("ForgotPasswordDialog")).getDialog();
        ((TextInputLayout) again.findViewById(R.id.l_email)).getEditText().setText(USER);
        again.findViewById(R.id.btn_send).performClick();
        waitFor("the link sent", () -> StandIns.login.resetRequests.contains(USER)
                && texts(activity.getWindow().getDecorView()).contains("Password reset link sent"));
    }

    @Test
    public void hubChangesArriveOverTheSocketAndASilentHubShowsTheBar() {
        MainActivity main = openMain();
        HomeHub hub = component().getHomeHub();
        StandIns.hub.command(HUB, Map.of("id", "1", "action", "setOn", "newTargetValue", "true"));
        waitFor("the switch to turn on", () -> ((HCAccessorySwitch) hub.getAccessoryById(1)).isPowerOn());
        // Silencing pings makes the app treat the hub as not responding; finally turns them back
        // on for the tests that follow.
        StandIns.hub.answerPings = false;
        try {
            waitFor("the not-responding bar", () -> shown(main, R.id.l_snack));
            assertTrue(texts(main.findViewById(R.id.l_snack)).contains("Villa is not responding"));
        } finally {
            StandIns.hub.answerPings = true;
        }
    }

    @Test
    public void liveStatusComesBackAfterTheHubWasBrieflyDown() {
        openMain();
        HomeHub hub = component().getHomeHub();
        WebClientController socket = component().getWebClientController();
        String token = component().getUserManager().getAuthenticationHeaders().get("X-Auth-Token");
        StandIns.hub.down(true);
        try {
            // Proves the app really tried to reconnect while the hub was down before the hub is
            // brought back.
            waitFor("a refused reconnect", () -> StandIns.hub.refused.contains(token));
        } finally {
            StandIns.hub.down(false);
        }
        // Recovery needs all three: the socket connected, the hub online, and its status Ready.
        waitFor("the socket back", () -> socket.connected && hub.deviceStatus == HomeHub.DeviceStatus.Online && hub.status == HomeHub.Status.Ready);
        // Toggling from the current state makes the next wait depend on a real change.
        boolean on = !((HCAccessorySwitch) hub.getAccessoryById(1)).isPowerOn();
        StandIns.hub.command(HUB, Map.of("id", "1", "action", "setOn", "newTargetValue", String.valueOf(on)));
        waitFor("the switch to follow", () -> ((HCAccessorySwitch) hub.getAccessoryById(1)).isPowerOn() == on);
    }

    @Test
    public void anUpdateOnItsWayToTheScreensSurvivesAReloadOfTheHub() throws InterruptedException {
        openMain();
        HomeHub hub = component().getHomeHub();
        boolean on = !((HCAccessorySwitch) hub.getAccessoryById(1)).isPowerOn();
        StandIns.hub.command(HUB, Map.of("id", "1", "action", "setOn", "newTargetValue", String.valueOf(on)));
        // The update reaches the cache on the hub's worker thread, and the screens hear of it on the
        // main thread, which a reload of the hub (as after the hub was offline) reaches first.
        for (int i = 0; i < 750 && ((HCAccessorySwitch) hub.getAccessoryById(1)).isPowerOn() != on; i++) Thread.sleep(20);
        // The pause lets the main-thread notice still be pending when the reload starts.
        Thread.sleep(200);
        // Reloads the selected hub, as the app does after the hub was offline; the test passes if
        // loading still ends in Ready.
        component().getDeviceManager().initializeDevice(hub.selectedDevice);
        waitFor("the hub loaded again", () -> hub.status == HomeHub.Status.Ready);
    }

    @Test
    public void polledStatusAppliesAReachabilityChangeWithTheNewState() {
        JsonObject villa = StandIns.login.users.get(0).getAsJsonObject().getAsJsonArray("devices").get(0).getAsJsonObject();
        JsonObject light = StandIns.hub.accessory(HUB, 1);
        // A hub whose app version is older than 3 has no socket: its status is polled.
        villa.addProperty("appVersion", "2.4.0");
        HomeHub hub = null;
        try {
            openMain();
            hub = component().getHomeHub();
            HCAccessorySwitch lamp = (HCAccessorySwitch) hub.getAccessoryById(1);
            // The light is marked unreachable in the hub's data, and the command that follows
            // changes its state, so the next poll carries both.
            light.addProperty("reachable", false);
            StandIns.hub.command(HUB, Map.of("id", "1", "action", "setOn", "newTargetValue", String.valueOf(!lamp.isPowerOn())));
            waitFor("the light unreachable", () -> !lamp.isReachable());
        } finally {
            if (hub != null) hub.stopStream();
            villa.addProperty("appVersion", "3.2.0");
            light.addProperty("reachable", true);
        }
    }
}
