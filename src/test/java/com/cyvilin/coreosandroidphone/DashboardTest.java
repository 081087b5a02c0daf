package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.scenes.ScenesFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.StandIns;

/** The dashboard (overview tiles, favourites, rooms, security quick modes), its weather tile and the scenes. */
public class DashboardTest extends HubScreenTest {

    @Test
    public void overviewTilesOpenSecurityOrTheDevicesWithTheirFilter() {
        MainActivity main = openMain();
        // The Security tile leads to SecurityFragment; waitForFragment returns only once that
        // fragment is added and has a view.
        click(row(main.findViewById(R.id.crv_overview), "Security"));
        waitForFragment(main, SecurityFragment.class);

        // Taps the first drawer menu row before the overview list is used again; openDevices taps
        // the second row and the scenes test the third.
        click(main.coreRecyclerView.getChildAt(0));
        click(row(main.findViewById(R.id.crv_overview), "Lighting"));
        // devicesShown waits until the pager's current page is the "Home" room, so the list
        // checked next is that room's page.
        RecyclerView devices = devicesShown(main, "Home");
        assertEquals("Lights", main.ctvSelectedFilter.getText().toString());
        // Three rows, the same three lights that the "Lights" filter keeps in DevicesTest.
        waitFor("the lights", () -> rows(devices).size() == 3);
        assertTrue(texts(devices).contains("Living Light") && texts(devices).contains("Ceiling Dimmer")
                && texts(devices).contains("Colour Strip"));
    }

    @Test
    public void favouriteSceneRunsOnTheHub() {
        MainActivity main = openMain();
        click(row(main.findViewById(R.id.crv_favorite_scenes), "Good Night"));
        // Command values are strings, so the scene id is compared as "1".
        assertEquals("1", command("runScene").get("id"));
    }

    @Test
    public void scenesAreListedUnderTheirRoom() {
        MainActivity main = openMain();
        click(main.coreRecyclerView.getChildAt(2));
        RecyclerView scenes = waitForFragment(main, ScenesFragment.class).crvScenes;
        // rows() trims each row's text, so a whole row equal to "Living Room" or "Home" can only
        // be a room header, not a scene tile.
        waitFor("the room headers", () -> rows(scenes).contains("Living Room") && rows(scenes).contains("Home"));
        assertTrue(texts(row(scenes, "Good Night")).contains("Living Room"));
    }

    @Test
    public void favouriteAccessoryOpensItsPanel() {
        MainActivity main = openMain();
        click(row(main.findViewById(R.id.crv_favorite_devices), "Ceiling Dimmer"));
        DimmerFragment panel = waitForFragment(main, DimmerFragment.class);
        // The level arrives after the panel opens, so it is waited for rather than asserted at
        // once.
        waitFor("the dimmer's level", () -> texts(panel.getView()).contains("40 %"));
        assertTrue(texts(panel.getView()).contains("Ceiling Dimmer"));
    }

    @Test
    public void roomOpensTheDevicesOfThatRoom() {
        MainActivity main = openMain();
        click(row(main.findViewById(R.id.crv_favorite_rooms), "Bedroom"));
        RecyclerView devices = devicesShown(main, "Bedroom");
        waitFor("the bedroom's devices", () -> rows(devices).size() == 3);
        String shown = texts(devices);
        // The shown text is the assertion message, so a failure prints what the list held.
        assertTrue(shown, shown.contains("Colour Strip") && shown.contains("Bedroom Thermostat") && shown.contains("Garage Door"));
    }

    @Test
    public void securityQuickModesReachTheHubAndShowTheNewMode() {
        MainActivity main = openMain();
        RecyclerView modes = main.findViewById(R.id.crv_security_panel);
        click(row(modes, "Arm stay"));
        // "Arm stay" sends securityMode "3" and "Disarm" sends "2", both as strings.
        assertEquals("3", command("changeSecurityMode").get("securityMode"));
        // The new mode must show in both the quick-mode panel and the overview tile.
        waitFor("the armed mode", () -> texts(modes).contains("Armed stay")
                && texts(main.findViewById(R.id.crv_overview)).contains("Armed stay"));

        click(row(modes, "Disarm"));
        assertEquals("2", command("changeSecurityMode").get("securityMode"));
        waitFor("the disarmed mode", () -> texts(modes).contains("Disarmed"));
    }

    @Test
    public void weatherTileShowsTheServiceTemperature() {
        JsonObject condition = StandIns.weather.locations.getAsJsonObject("Istanbul").getAsJsonObject("currentObservation")
                .getAsJsonObject("condition");
        condition.addProperty("temperature", 25);
        MainActivity main = openMain();
        // getText returns a CharSequence, so contentEquals compares it with "25°" without
        // converting it first.
        waitFor("the weather", () -> "25°".contentEquals(main.<android.widget.TextView>findViewById(R.id.ctv_weather).getText()));
    }

    /** OverviewBuilder counts lights on and shutters open and names the climate state from what the hub pushes. */
    @Test
    public void overviewCountsFollowTheHubState() {
        MainActivity main = openMain();
        RecyclerView overview = main.findViewById(R.id.crv_overview);
        waitFor("the first counts", () -> texts(overview).contains("1 lights on") && texts(overview).contains("1 shutters open")
                && texts(overview).contains("Cooling") && texts(overview).contains("Heating"));

        // Accessory 1 starts off: turning it on raises the count from 1 to 2, so the light already
        // on is another one.
        push(1, "powerOn", true);
        waitFor("two lights on", () -> texts(overview).contains("2 lights on"));
        push(1, "powerOn", false);
        // With 1 and 2 both off the label becomes "All lights off", so accessory 2 was the other
        // light that was on.
        push(2, "powerOn", false);
        waitFor("no light on", () -> texts(overview).contains("All lights off"));
        // Level 0 on accessory 4 closes the only open shutter.
        push(4, "level", 0);
        waitFor("no shutter open", () -> texts(overview).contains("All shutters closed"));
        // Turning accessory 6 off replaces "Cooling" with "Off", so 6 is the device that was
        // cooling.
        push(6, "onStatus", false);
        waitFor("the air conditioner off", () -> texts(overview).contains("Off") && !texts(overview).contains("Cooling"));
    }
}
