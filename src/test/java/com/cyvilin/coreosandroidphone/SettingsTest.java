/*
 * Drives the settings screens of a running MainActivity and checks what each action leaves behind
 * in the user record of StandIns.login, in the shared preferences and on screen. Each test opens
 * the app, reaches a screen through a settings button, an edit icon or the navigation controller,
 * acts on its views directly and then polls with waitFor, because the results arrive
 * asynchronously. The tests share the first user record: the account test puts the password back
 * at the end, and the dialog test reads the e-mail from the record instead of fixing it. The
 * static helpers at the end let other tests reuse the same steps.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.ui.app.dashboard.DashboardFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.settings.SettingsFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.AccountFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.ChangePasswordDialog;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.EditAccountNameDialog;
import com.cyvilin.coreosandroidphone.ui.app.settings.account.EditEmailDialog;
import com.cyvilin.coreosandroidphone.ui.app.settings.security.SecurityPanelFragment;
import com.cyvilin.coreosandroidphone.ui.app.settings.sip.CallForwardingFragment;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.StandIns;

/** Account, logout, the security panel PIN, the version, and the checks of their dialogs. */
public class SettingsTest extends MainScreenTest {

    @Test
    public void accountShowsTheProfileAndChangesNameEmailAndPassword() {
        MainActivity main = openApp().get();
        AccountFragment account = account(main);
        // The profile fields fill in after the screen opens, so the name is polled first; only
        // then is the e-mail read without waiting.
        waitFor("the profile", () -> account.cetAccountName.getText().toString().equals("Demo Resident"));
        assertEquals(USER, account.cetEmail.getText().toString());

        EditAccountNameDialog name = editIcon(main, account.lAccountName, EditAccountNameDialog.class);
        name.lAccountName.getEditText().setText("Jane Resident");
        name.getView().findViewById(R.id.btn_approve).performClick();
        // The record and the field each get their own wait, so a field that lags behind a changed
        // record still passes once it catches up.
        waitFor("the new name", () -> user().get("displayName").getAsString().equals("Jane Resident"));
        waitFor("the name shown", () -> account.cetAccountName.getText().toString().equals("Jane Resident"));

        EditEmailDialog email = editIcon(main, account.lEmail, EditEmailDialog.class);
        email.lEmail.getEditText().setText("jane@example.com");
        email.getView().findViewById(R.id.btn_approve).performClick();
        waitFor("the new e-mail", () -> user().get("email").getAsString().equals("jane@example.com"));
        waitFor("the e-mail shown", () -> account.cetEmail.getText().toString().equals("jane@example.com"));

        account.getView().findViewById(R.id.btn_change_password).performClick();
        ChangePasswordDialog password = await(main, ChangePasswordDialog.class);
        password.lNewPassword.getEditText().setText("secret99");
        password.lConfirmNewPassword.getEditText().setText("secret99");
        password.getView().findViewById(R.id.btn_approve).performClick();
        waitFor("the new password", () -> user().get("password").getAsString().equals("secret99"));
        // After the success message the app logs out.
        assertBackAtLogin(main);
        // The password changed above is set back so that later checks against PASSWORD still hold,
        // as in accountDialogsCheckTheirFields.
        user().addProperty("password", PASSWORD);
    }

    @Test
    public void aSettingsScreenLeftOpenBehindTheDrawerOpensAgainAfterBack() {
        MainActivity main = openApp().get();
        // Three settings screens are left open in turn, each behind the drawer's dashboard.
        for (int button : new int[]{R.id.btn_account, R.id.btn_security, R.id.btn_call_on_mobile}) {
            // Each round goes back to drawer item 0 first, so settings is opened afresh from the
            // drawer; after the third round call forwarding is on top.
            open(main, 0, DashboardFragment.class);
            click(open(main, SETTINGS, SettingsFragment.class).getView().findViewById(button));
        }
        await(main, CallForwardingFragment.class);
        // Back from call forwarding must land on settings, and its security button must still open
        // the panel.
        main.onBackPressed();
        click(await(main, SettingsFragment.class).getView().findViewById(R.id.btn_security));
        await(main, SecurityPanelFragment.class);
    }

    @Test
    public void logoutFromTheDrawerAndFromTheAccountScreen() {
        // The token is written with commit, which writes at once, before the app starts, so that
        // it is there when the app reads it at start; the test then waits until StandIns.login
        // holds it.
        prefs(RuntimeEnvironment.getApplication()).edit().putString("pushToken", "token-logout").commit();
        MainActivity main = openApp().get();
        waitFor("the push token registered", () -> StandIns.login.pushTokens.contains("token-logout"));
        main.findViewById(R.id.btn_logout).performClick();
        assertBackAtLogin(main);
        // Logout must remove the token from the login service and leave authToken as an empty
        // string; a removed key would read as null and fail.
        assertFalse(StandIns.login.pushTokens.contains("token-logout"));
        assertEquals("", prefs(main).getString("authToken", null));

        // A second openApp logs in again, so the account screen's own logout button can be checked
        // too.
        MainActivity again = openApp().get();
        account(again).getView().findViewById(R.id.btn_logout).performClick();
        assertBackAtLogin(again);
    }

    @Test
    public void securityPanelPinIsSavedAndRemoved() {
        MainActivity main = openApp().get();
        SettingsFragment settings = open(main, SETTINGS, SettingsFragment.class);
        // The security button is hidden, so clicking it would open nothing.
        assertEquals(View.GONE, settings.btnSecurity.getVisibility());
        // The entry is hidden: the panel is pushed as its button would push it.
        main.navigationController.push(SecurityPanelFragment.class, true);
        SecurityPanelFragment panel = await(main, SecurityPanelFragment.class);
        assertEquals(View.GONE, panel.btnRemovePassword.getVisibility());

        panel.cetPassword.setText("4321");
        panel.btnSetPassword.performClick();
        // Setting the PIN shows the remove button, stores the digits as typed under
        // securityPassword and relabels the set button to change_security_password.
        waitFor("the remove button", () -> panel.btnRemovePassword.getVisibility() == View.VISIBLE);
        assertEquals("4321", prefs(main).getString("securityPassword", null));
        assertEquals(main.getString(R.string.change_security_password), panel.btnSetPassword.getText().toString());

        panel.btnRemovePassword.performClick();
        waitFor("the PIN removed", () -> panel.btnRemovePassword.getVisibility() == View.GONE);
        // Removing deletes the key, so it reads as null rather than as an empty string, and clears
        // the field.
        assertNull(prefs(main).getString("securityPassword", null));
        assertEquals("", panel.cetPassword.getText().toString());
    }

    @Test
    public void settingsShowTheVersion() {
        MainActivity main = openApp().get();
        SettingsFragment settings = open(main, SETTINGS, SettingsFragment.class);
        // The whole label is compared, so its prefix and the version number must both match.
        assertEquals("Version: 3.0.25", settings.ctvVersion.getText().toString());
    }

    @Test
    public void accountDialogsCheckTheirFields() {
        MainActivity main = openApp().get();
        AccountFragment account = account(main);
        // The e-mail is read from the record rather than written out, because the account test
        // changes it without setting it back.
        waitFor("the profile", () -> account.cetEmail.length() > 0);
        String oldEmail = user().get("email").getAsString();

        EditEmailDialog email = editIcon(main, account.lEmail, EditEmailDialog.class);
        // An empty field gives please_enter_email and a malformed one gives
        // please_enter_a_valid_email_address; in both cases the dialog stays open.
        click(email.getView().findViewById(R.id.btn_approve));
        assertEquals(main.getString(R.string.please_enter_email), email.lEmail.getError().toString());
        email.lEmail.getEditText().setText("not-an-address");
        click(email.getView().findViewById(R.id.btn_approve));
        assertEquals(main.getString(R.string.please_enter_a_valid_email_address), email.lEmail.getError().toString());
        assertTrue(email.isAdded());
        click(email.getView().findViewById(R.id.btn_cancel));

        click(account.getView().findViewById(R.id.btn_change_password));
        ChangePasswordDialog password = await(main, ChangePasswordDialog.class);
        // An empty new password puts its error on the first field, while a mismatch puts its error
        // on the confirm field.
        click(password.getView().findViewById(R.id.btn_approve));
        assertEquals(main.getString(R.string.error_passowrd_empty), password.lNewPassword.getError().toString());
        password.lNewPassword.getEditText().setText("secret99");
        password.lConfirmNewPassword.getEditText().setText("secret98");
        click(password.getView().findViewById(R.id.btn_approve));
        assertEquals(main.getString(R.string.error_passowrd_not_matched), password.lConfirmNewPassword.getError().toString());
        assertTrue(password.isAdded());

        // After idle(), neither rejected dialog may have changed the stored e-mail or password.
        idle();
        assertEquals(oldEmail, user().get("email").getAsString());
        assertEquals(PASSWORD, user().get("password").getAsString());
    }

    @Test
    public void securityPanelPinMustBeNumeric() {
        MainActivity main = openApp().get();
        main.navigationController.push(SecurityPanelFragment.class, true);
        SecurityPanelFragment panel = await(main, SecurityPanelFragment.class);
        // A letter among the digits shows password_must_be_numeric; contains() is used so that
        // even a saved empty value would fail.
        panel.cetPassword.setText("12a4");
        click(panel.btnSetPassword);
        assertEquals(main.getString(R.string.password_must_be_numeric), panel.lPassword.getError().toString());
        assertFalse(prefs(main).contains("securityPassword"));
        assertEquals(View.GONE, panel.btnRemovePassword.getVisibility());
        // An empty field is no PIN either.
        panel.cetPassword.setText("");
        click(panel.btnSetPassword);
        // No error text is checked for an empty field, only that nothing is saved and the remove
        // button stays hidden.
        assertFalse(prefs(main).contains("securityPassword"));
        assertEquals(View.GONE, panel.btnRemovePassword.getVisibility());
    }

    /**
     * Opens the account screen by way of settings, so it works from whatever screen main is
     * showing.
     */
    static AccountFragment account(MainActivity main) {
        SettingsFragment settings = open(main, SETTINGS, SettingsFragment.class);
        settings.getView().findViewById(R.id.btn_account).performClick();
        return await(main, AccountFragment.class);
    }

    /** Clicks the edit icon at the end of the field and waits for its dialog. */
    static <T extends DialogFragment> T editIcon(MainActivity main, TextInputLayout field, Class<T> type) {
        // The end icon is looked up inside the given layout, so each field opens its own dialog.
        field.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        return await(main, type);
    }

    /** The main screen gives way to the launcher's login after a logout. */
    static void assertBackAtLogin(MainActivity main) {
        // Once the activity is finishing, the next intent it started must name SplashActivity; if
        // none was started, next is null and the test fails there.
        waitFor("the logout", main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The tests treat the first user record as the account they log in with, and they both read
     * and change it.
     */
    static JsonObject user() {
        return StandIns.login.users.get(0).getAsJsonObject();
    }
}
