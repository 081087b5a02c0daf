/*
 * Drives each accessory panel through clicks, slides and touches, checks the command each action
 * sends, then waits for the state the hub pushes back to show on the panel and on the Home list
 * tile. Each test opens the devices screen (or the security screen for locks and cameras) and
 * opens a panel with open, which clicks the tile's detail button. After every user action it looks
 * up the command by action name before waiting on the UI. The helpers at the end share the touch,
 * slide and knob-wait logic. The tests that change the login profile or a device's app version put
 * the old values back in a finally block.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreCircleSlider;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreSlider;
import com.cyvilin.coreosandroidphone.ui.app.accessories.audio.AudioFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.CameraFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.dimmer.DimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.BrightnessFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.ColorFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.shutter.ShutterFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.statusdisplay.StatusDisplayFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ModesFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.TemperatureFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Map;

import standin.StandIns;

/**
 * The accessory panels, opened from the devices screen (door locks and cameras from the security screen):
 * each command reaches the hub with the values the panel sends, and the state the hub pushes back shows on the
 * panel and the tile.
 */
public class PanelsTest extends HubScreenTest {

    @Test
    public void switchLockAndGaragePanels() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        SwitchFragment light = open(main, home, "Living Light", SwitchFragment.class);
        // The hub's current powerOn for accessory 1 is read first, so the test works whichever way
        // the light starts: if the hub holds false, the click must send true and both panel and
        // tile must show On.
        boolean on = Boolean.parseBoolean(hubParam(1, "powerOn"));
        click(light.btnOnOff);
        assertEquals(String.valueOf(!on), command("setOn").get("newTargetValue"));
        String state = !on ? "On" : "Off";
        // The wait covers both the panel status and the list tile, so a state that shows in only
        // one of them keeps it waiting.
        waitFor("the light's new state", () -> state.contentEquals(light.ctvStatus.getText())
                && texts(row(home, "Living Light")).contains(state));
        // The light's panel is closed first because the garage panel is the same SwitchFragment
        // class.
        close(light);

        SwitchFragment garage = open(main, home, "Garage Door", SwitchFragment.class);
        // This accessory shows its SwitchFragment with a Run button. A press sends punch for id
        // 12, and the panel shows Sent straight away, so the check needs no wait.
        assertEquals("Run", garage.btnOnOff.getText().toString());
        garage.btnOnOff.performClick();
        assertEquals("Sent", garage.ctvStatus.getText().toString());
        assertEquals("12", command("punch").get("id"));
        close(garage);

        // Menu item at index 3 opens the security screen; its tab at index 2 lists the door locks.
        click(main.coreRecyclerView.getChildAt(3));
        SecurityFragment security = waitForFragment(main, SecurityFragment.class);
        click(security.tabLayout.getTabAt(2).view);
        RecyclerView locks = waitForView(main, R.id.crv_door_locks);
        click(row(locks, "Front Door"));
        SwitchFragment lock = waitForFragment(main, SwitchFragment.class);
        waitFor("the lock's state", () -> "Locked".contentEquals(lock.ctvStatus.getText()));
        // The lock starts Locked, so the click must send false, and the panel must then show
        // Unlocked with the lock button no longer selected.
        click(lock.btnLockUnlock);
        assertEquals("false", command("setOn").get("newTargetValue"));
        waitFor("the lock open", () -> "Unlocked".contentEquals(lock.ctvStatus.getText()) && !lock.btnLockUnlock.isSelected());
    }

    @Test
    public void dimmerLevel() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        DimmerFragment dimmer = open(main, home, "Ceiling Dimmer", DimmerFragment.class);
        // Level 0 turns the dimmer off: the panel status reads Closed and the tile Off.
        slide(dimmer.slider, 0);
        assertEquals("0", command("setDeviceLevel").get("newTargetValue"));
        waitFor("the dimmer off", () -> "Closed".contentEquals(dimmer.ctvStatus.getText())
                && texts(row(home, "Ceiling Dimmer")).contains("Off"));
        // A non-zero level both updates the panel's percentage text, with a space before the sign,
        // and turns the tile On.
        slide(dimmer.slider, 70);
        assertEquals("70", command("setDeviceLevel").get("newTargetValue"));
        waitFor("the dimmer on at 70", () -> "70 %".contentEquals(dimmer.ctvLevel.getText())
                && texts(row(home, "Ceiling Dimmer")).contains("On"));
    }

    @Test
    public void rgbwOnBrightnessColourAndWhite() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        RGBWDimmerFragment panel = open(main, home, "Colour Strip", RGBWDimmerFragment.class);
        // The RGBW panel opens on a BrightnessFragment page, which must exist before clicks go
        // into its view.
        BrightnessFragment brightness = waitForFragment(main, BrightnessFragment.class);
        // The on button sends setOn for accessory 3 with true, and the page's status then reads
        // Open.
        clickAt(brightness.getView(), R.id.btn_on);
        Map<String, String> setOn = command("setOn");
        assertEquals("3", setOn.get("id"));
        assertEquals("true", setOn.get("newTargetValue"));
        waitFor("the strip on", () -> "Open".contentEquals(brightness.ctvStatus.getText()));

        slide(brightness.slider, 80);
        assertEquals("80", command("setDeviceLevel").get("newTargetValue"));
        // The tile writes the level without a space ("80%"), unlike the panel's "80 %".
        waitFor("the strip at 80", () -> "80 %".contentEquals(brightness.ctvLevel.getText())
                && texts(row(home, "Colour Strip")).contains("80%"));

        // Tab 1 of the RGBW panel holds the colour page.
        click(panel.tabLayout.getTabAt(1).view);
        ColorFragment colour = waitForFragment(main, ColorFragment.class);
        // The touch picks whatever colour lies a third of the way in. The test does not fix the
        // value: it takes the picker's own getColor and expects that integer, as a string, in
        // setRGB and then in the hub's rgb parameter.
        touch(colour.mColorPickerView, colour.mColorPickerView.getWidth() / 3f, colour.mColorPickerView.getHeight() / 3f);
        String rgb = command("setRGB").get("newTargetValue");
        assertEquals(String.valueOf(colour.mColorPickerView.getColor()), rgb);
        waitFor("the hub's colour", () -> rgb.equals(hubParam(3, "rgb")));

        // A touch three quarters along the white seek bar sets its progress. The value read back
        // must be above zero, must be what setWhite carried, and must be what the hub comes to
        // hold.
        touch(colour.mWhiteSeekbar, colour.mWhiteSeekbar.getWidth() * 0.75f, colour.mWhiteSeekbar.getHeight() / 2f);
        int white = colour.mWhiteSeekbar.getProgress();
        assertTrue(white > 0);
        assertEquals(String.valueOf(white), command("setWhite").get("newTargetValue"));
        waitFor("the hub's white", () -> String.valueOf(white).equals(hubParam(3, "white")));
    }

    @Test
    public void shutterOpenCloseStopLevelAndSlats() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        ShutterFragment shutter = open(main, home, "Living Shutter", ShutterFragment.class);
        // buttons and actions are parallel arrays: index i pairs each shutter button with the
        // action it must send for accessory 4, in up, down, stop order.
        int[] buttons = {R.id.btn_up, R.id.btn_down, R.id.btn_stop};
        String[] actions = {"actionOpen", "actionClose", "actionStop"};
        for (int i = 0; i < buttons.length; i++) {
            clickAt(shutter.getView(), buttons[i]);
            Map<String, String> action = command("setWindowCoveringAction");
            assertEquals("4", action.get("id"));
            assertEquals(actions[i], action.get("newTargetValue"));
        }
        // Closed, then stopped there: the panel and the tile show it.
        waitFor("the shutter closed", () -> "0 %".contentEquals(shutter.ctvLevel.getText())
                && "Closed".contentEquals(shutter.ctvStatus.getText()) && texts(row(home, "Living Shutter")).contains("Closed"));
        // After the stop, the level and slat angle are set by slider, each through its own
        // command, and the status turns Open at 60 %.
        slide(shutter.csLevel, 60);
        assertEquals("60", command("setDeviceLevel").get("newTargetValue"));
        slide(shutter.csAngle, 20);
        assertEquals("20", command("setSlatLevel").get("newTargetValue"));
        waitFor("the shutter's new level and slats", () -> "60 %".contentEquals(shutter.ctvLevel.getText())
                && "20 %".contentEquals(shutter.ctvAngle.getText()) && "Open".contentEquals(shutter.ctvStatus.getText()));
        // The slider commands leave the hub's actionMode at the last action sent, actionStop.
        assertEquals("actionStop", hubParam(4, "actionMode"));
    }

    @Test
    public void basicThermostatModeAndTemperature() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        // Fully qualified because the basic and advanced thermostat panels share the class name
        // ThermostatFragment.
        com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment thermostat =
                open(main, home, "Bedroom Thermostat", com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.class);
        View panel = thermostat.getView();
        clickAt(panel, R.id.btn_cool);
        assertEquals("thermoModeCool", command("setThermoMode").get("newTargetValue"));
        waitFor("cooling on the tile", () -> texts(row(home, "Bedroom Thermostat")).contains("Cooling"));
        // The cool set point is read from the hub after the mode change, so the test uses whatever
        // value the hub holds. The target text shows it with a degree sign, and the knob must
        // settle on the same number.
        int cool = Integer.parseInt(hubParam(5, "coolSetPoint"));
        waitFor("the cool set point", () -> (cool + "°").contentEquals(thermostat.ctvTargetTemperature.getText()));
        waitForKnob(thermostat.circleSlider, cool);

        // One increase sends cool + 1 together with the current mode, so with a set point of 24
        // the command carries 25 and thermoModeCool.
        clickAt(panel, R.id.btn_increase);
        Map<String, String> set = command("setTemperature");
        assertEquals(String.valueOf(cool + 1), set.get("newTargetValue"));
        assertEquals("thermoModeCool", set.get("targetMode"));
        waitFor("the hub's cool set point", () -> String.valueOf(cool + 1).equals(hubParam(5, "coolSetPoint")));
        waitFor("the new target", () -> ((cool + 1) + "°").contentEquals(thermostat.ctvTargetTemperature.getText()));
    }

    /** A panel laid out while off at the lowest set point shows the knob there once on; a drag of it sends the released value. */
    @Test
    public void basicThermostatKnobDragSendsTheReleasedValue() {
        // Off mode and heat set point 16 are pushed before the app opens, and heat mode is pushed
        // only once the panel is open.
        push(5, "thermoMode", "thermoModeOff");
        push(5, "heatSetPoint", 16);
        MainActivity main = openDevices();
        com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment thermostat =
                open(main, devicesShown(main, "Home"), "Bedroom Thermostat", com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.class);
        push(5, "thermoMode", "thermoModeHeat");
        CoreCircleSlider slider = thermostat.circleSlider;
        waitForKnob(slider, 16);
        // The drag starts on the knob at the slider's minimum angle and ends at the point for
        // angle 218. With only a down and an up event and no moves between them, the command must
        // still carry 20, the value at the release point.
        PointF knob = slider.angleToPoint(slider.minAngle), to = slider.angleToPoint(218);
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, knob.x, knob.y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, to.x, to.y, 0));
        assertEquals("20", command("setTemperature").get("newTargetValue"));
    }

    @Test
    public void advancedThermostatTargetOnOffAndComponentMode() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment panel =
                open(main, home, "Air Conditioner", com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment.class);
        // The advanced panel opens on its TemperatureFragment page. On and off status are pushed
        // so the unit counts as on, which waitForKnob needs because it requires the knob enabled.
        TemperatureFragment temperature = waitForFragment(main, TemperatureFragment.class);
        push(6, "onStatus", true);
        push(6, "offStatus", false);
        push(6, "targetSetPoint", 20.5);
        // On this panel the knob's value is an index into the list of set points: 20.5 rests at
        // index 1, and one increase sends 22.0, the next entry above.
        waitForKnob(temperature.circleSlider, 1);
        click(temperature.getView().findViewById(R.id.btn_increase));
        assertEquals("22.0", command("setTargetPoint").get("newTargetValue"));
        // The new target is pushed to the hub before the second step, so the knob moves to index 2
        // and the next increase starts from 22.0 and sends 24.0.
        push(6, "targetSetPoint", 22.0);
        waitFor("the target", () -> texts(temperature.getView()).contains("22.0°"));
        waitForKnob(temperature.circleSlider, 2);
        click(temperature.getView().findViewById(R.id.btn_increase));
        assertEquals("24.0", command("setTargetPoint").get("newTargetValue"));
        waitFor("the new target", () -> "24.0°".contentEquals(temperature.ctvTargetTemperature.getText())
                && "24.0".equals(hubParam(6, "targetSetPoint")));

        // Off sends actionOff for id 6. The wait needs the hub's onStatus false, the off button
        // selected and the knob disabled.
        click(temperature.btnOff);
        assertEquals("6", command("actionOff").get("id"));
        waitFor("the air conditioner off", () -> "false".equals(hubParam(6, "onStatus")) && temperature.btnOff.isSelected()
                && !temperature.circleSlider.isEnabled());

        // Tab 2 holds the component mode pages. The wait also needs the fan page's view, because
        // its rows are read right after.
        click(panel.tabLayout.getTabAt(2).view);
        waitFor("the fan modes", () -> fanModes(panel) != null && fanModes(panel).getView() != null);
        ModesFragment fan = fanModes(panel);
        click(row(fan.crvModes, "High"));
        assertEquals("fanHigh", command("setComponentMode").get("targetMode"));
        // Selection is checked three ways: the High row's name selected, the Low row's not, and
        // the hub's components JSON holding the fanHigh entry marked selected.
        waitFor("high selected", () -> row(fan.crvModes, "High").findViewById(R.id.ctv_mode_name).isSelected()
                && !row(fan.crvModes, "Low").findViewById(R.id.ctv_mode_name).isSelected()
                && hubParam(6, "components").contains("\"type\":\"fanHigh\",\"title\":\"High\",\"icon\":\"ic_hvac_thermostat\",\"selected\":true"));
    }

    @Test
    public void audioPlaybackControls() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        AudioFragment audio = open(main, home, "Music", AudioFragment.class);
        // The first track must be shown before any control is pressed, so the next and previous
        // checks compare against a known track.
        waitFor("the track", () -> "Track One".contentEquals(audio.songNameView.getText()));

        clickAt(audio.getView(), R.id.playButton);
        // Play, mute, repeat and shuffle carry 1 as their value. Next and previous carry none, so
        // assertPlayback expects null for them.
        assertPlayback("play", "1");
        waitFor("playing", () -> audio.playButton.isActivated() && texts(row(home, "Music")).contains("Playing"));
        clickAt(audio.getView(), R.id.nextButton);
        assertPlayback("next", null);
        waitFor("the next track", () -> "Track Two".contentEquals(audio.songNameView.getText()));
        clickAt(audio.getView(), R.id.previousButton);
        assertPlayback("previous", null);
        waitFor("the previous track", () -> "Track One".contentEquals(audio.songNameView.getText()));
        click(audio.muteButton);
        assertPlayback("mute", "1");
        click(audio.repeatButton);
        assertPlayback("repeat", "1");
        click(audio.shuffleButton);
        assertPlayback("shuffle", "1");
        waitFor("mute, repeat and shuffle on", () -> audio.muteButton.isActivated() && audio.repeatButton.isActivated()
                && audio.shuffleButton.isActivated());

        // As with the white bar, the volume is whatever progress the touch at 80% of the width
        // produced, read back and expected in both the command and the hub's volume.
        touch(audio.volumeSlider, audio.volumeSlider.getWidth() * 0.8f, audio.volumeSlider.getHeight() / 2f);
        int volume = audio.volumeSlider.getProgress();
        assertPlayback("volume", String.valueOf(volume));
        waitFor("the hub's volume", () -> String.valueOf(volume).equals(hubParam(7, "volume")));
    }

    @Test
    public void statusDisplayShowsTheHubValue() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        StatusDisplayFragment display = open(main, home, "Outdoor Temperature", StatusDisplayFragment.class);
        // The status display shows the hub value on its btnOnOff. Pushing 14 for accessory 8 must
        // replace the 12 it starts with.
        waitFor("the value", () -> "12".contentEquals(display.btnOnOff.getText()));
        push(8, "value", "14");
        waitFor("the new value", () -> "14".contentEquals(display.btnOnOff.getText()));
    }

    @Test
    public void cameraHandsTheExternalStreamWithTheUsersAddress() {
        CameraFragment camera = openCamera();
        // The stream must be the external one, built on the address the user's profile holds, and
        // it must already be playing.
        assertEquals("rtsp://203.0.113.7:8554/live", camera.mMediaPlayer.getMedia().getUri().toString());
        assertTrue(camera.mMediaPlayer.isPlaying());
    }

    /** HCAccessoryIPCamera.getAccessableUri: at home (the user's address is the hub's) the local stream plays. */
    @Test
    public void cameraAtHomeHandsTheLocalStream() {
        // The user's address is set to the hub device's own address, so the user counts as at
        // home. The finally block puts the old address back so later tests see it unchanged.
        JsonObject user = StandIns.login.users.get(0).getAsJsonObject();
        String away = user.get("ipAddress").getAsString();
        user.addProperty("ipAddress", user.getAsJsonArray("devices").get(0).getAsJsonObject().get("ipAddress").getAsString());
        try {
            CameraFragment camera = openCamera();
            assertEquals("rtsp://camera.local:554/live", camera.mMediaPlayer.getMedia().getUri().toString());
        } finally {
            user.addProperty("ipAddress", away);
        }
    }

    /** With no address known for the user, the dynamic-IP camera hands its external stream as it stands. */
    @Test
    public void cameraWithoutTheUsersAddressHandsTheExternalStream() {
        JsonObject user = StandIns.login.users.get(0).getAsJsonObject();
        // remove returns the old element, which the finally block adds back.
        JsonElement away = user.remove("ipAddress");
        try {
            CameraFragment camera = openCamera();
            assertEquals("rtsp://camera.remote.example:8554/live", camera.mMediaPlayer.getMedia().getUri().toString());
        } finally {
            user.add("ipAddress", away);
        }
    }

    /**
     * The limits the thermostat panels apply: the basic one steps within 16-32, the advanced one through its list of
     * set points; a step past an end sends nothing beyond it.
     */
    @Test
    public void thermostatStepsStayWithinTheirLimits() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment basic =
                open(main, home, "Bedroom Thermostat", com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.basic.ThermostatFragment.class);
        // Heat mode makes the basic panel's steps change heatSetPoint.
        push(5, "thermoMode", "thermoModeHeat");
        // On the basic panel the knob value is the set point itself. Starting at 31, the knob
        // rests at 31 and one increase sends 32. Starting at 17, one decrease sends 16.
        stepPastTheEnd(basic.getView(), basic.circleSlider, 5, "heatSetPoint", 31, 31, R.id.btn_increase, R.id.btn_decrease, "setTemperature", "32");
        stepPastTheEnd(basic.getView(), basic.circleSlider, 5, "heatSetPoint", 17, 17, R.id.btn_decrease, R.id.btn_increase, "setTemperature", "16");
        close(basic);

        open(main, home, "Air Conditioner", com.cyvilin.coreosandroidphone.ui.app.accessories.thermostat.advanced.ThermostatFragment.class);
        TemperatureFragment advanced = waitForFragment(main, TemperatureFragment.class);
        push(6, "onStatus", true);
        push(6, "offStatus", false);
        // On the advanced panel the knob holds an index. 24.0 sits at index 3 and its next entry,
        // 26.0, is the end. 20.0 sits at index 1 and its previous entry, 18.0, is the end.
        stepPastTheEnd(advanced.getView(), advanced.circleSlider, 6, "targetSetPoint", 24.0, 3, R.id.btn_increase, R.id.btn_decrease, "setTargetPoint", "26.0");
        stepPastTheEnd(advanced.getView(), advanced.circleSlider, 6, "targetSetPoint", 20.0, 1, R.id.btn_decrease, R.id.btn_increase, "setTargetPoint", "18.0");
    }

    /**
     * From one step inside an end (the knob at that step): one step to the end, one past it that sends nothing, and one back, which
     * sends the start again. Each click waits for the command before it.
     */
    private static void stepPastTheEnd(View panel, CoreCircleSlider slider,
                                       int id, String param, Number start, int knob, int toward, int back, String action, String end) {
        push(id, param, start);
        waitForKnob(slider, knob);
        click(panel.findViewById(toward));
        assertEquals(end, command(action).get("newTargetValue"));
        // The knob must move one step in the click's direction, for example from 31 to 32 on an
        // increase.
        waitForKnob(slider, toward == R.id.btn_increase ? knob + 1 : knob - 1);
        // The click past the end and the click back follow each other with no wait between them.
        click(panel.findViewById(toward));
        click(panel.findViewById(back));
        // The next command found must be the step back, carrying the start value, and first must
        // find none after it. Together these show the click past the end sent nothing.
        assertEquals(start.toString(), command(action).get("newTargetValue"));
        assertEquals(null, first(action, false));
        // The hub must end at the start again, for example 31 in the upper basic case.
        waitFor("the hub to hold " + start, () -> start.toString().equals(hubParam(id, param)));
    }

    /**
     * ShutterViewModel on a hub without the live socket (app version 2, polled): open and close become the levels 100
     * and 0, stop stays an action; a shutter that reports no slats loses the slat slider.
     */
    @Test
    public void shutterOnAPolledHubOpensAndClosesByLevel() {
        // The first user's first device. Its appVersion is set to 2.4.0 for this test, and
        // accessory 4's params are edited in place.
        com.google.gson.JsonObject device = StandIns.login.users.get(0).getAsJsonObject().getAsJsonArray("devices").get(0).getAsJsonObject();
        com.google.gson.JsonObject params = StandIns.hub.accessory(HUB, 4).getAsJsonObject("params");
        device.addProperty("appVersion", "2.4.0");
        try {
            MainActivity main = openDevices();
            RecyclerView home = devicesShown(main, "Home");
            ShutterFragment shutter = open(main, home, "Living Shutter", ShutterFragment.class);
            clickAt(shutter.getView(), R.id.btn_up);
            // On this hub, up goes out as level 100 rather than as an open action.
            assertEquals("100", command("setDeviceLevel").get("newTargetValue"));
            // slatAvailable is cleared between the clicks, so the state the hub reports afterwards
            // has no slats and the panel must hide the slat slider.
            params.addProperty("slatAvailable", false);
            clickAt(shutter.getView(), R.id.btn_down);
            assertEquals("0", command("setDeviceLevel").get("newTargetValue"));
            clickAt(shutter.getView(), R.id.btn_stop);
            assertEquals("actionStop", command("setWindowCoveringAction").get("newTargetValue"));
            waitFor("the shutter closed, without slats", () -> "Closed".contentEquals(shutter.ctvStatus.getText())
                    && shutter.csAngle.getVisibility() == View.GONE && texts(row(home, "Living Shutter")).contains("Closed"));
            // No further window-covering action follows the stop, so up and down went out only as
            // levels.
            assertEquals(null, first("setWindowCoveringAction", false));
        } finally {
            // Puts back 3.2.0 and slat availability, which the other shutter test's action
            // commands and slat slider expect.
            device.addProperty("appVersion", "3.2.0");
            params.addProperty("slatAvailable", true);
        }
    }

    // ----------------------------------------------------------------------------------------------------------

    private static ModesFragment fanModes(Fragment panel) {
        // Searches the panel's child fragment manager, since the mode pages are children of the
        // panel. It returns null until a page with COMPONENT "fan" exists, which the caller's wait
        // relies on.
        for (Fragment page : panel.getChildFragmentManager().getFragments()) {
            if (page instanceof ModesFragment && "fan".equals(page.getArguments().getString("COMPONENT"))) return (ModesFragment) page;
        }
        return null;
    }

    private static void assertPlayback(String mode, String value) {
        // Each playback control sends runPlaybackAction, with the control in targetMode and its
        // value, or null, in newTargetValue.
        Map<String, String> command = command("runPlaybackAction");
        assertEquals(mode, command.get("targetMode"));
        assertEquals(value, command.get("newTargetValue"));
    }

    private static CameraFragment openCamera() {
        // Uses openMain rather than openDevices and reaches the camera through the security
        // screen's tab 1. It waits until the player has media, because callers read its URI at
        // once.
        MainActivity main = openMain();
        click(main.coreRecyclerView.getChildAt(3));
        SecurityFragment security = waitForFragment(main, SecurityFragment.class);
        click(security.tabLayout.getTabAt(1).view);
        RecyclerView cameras = waitForView(main, R.id.crv_cameras);
        click(row(cameras, "Garden Camera"));
        CameraFragment camera = waitForFragment(main, CameraFragment.class);
        waitFor("the stream", () -> camera.mMediaPlayer != null && camera.mMediaPlayer.getMedia() != null);
        return camera;
    }

    /** Waits for the thermostat's knob to rest at the value (a set point's index on the advanced one). */
    static void waitForKnob(CoreCircleSlider slider, int value) {
        // The slider's float value is rounded, the slider must be enabled, and any running
        // animation must have ended, so a value passed mid-animation is not taken for where the
        // knob rests.
        waitFor("the knob at " + value, () -> slider.isEnabled() && Math.round(slider.getValue()) == value
                && (slider.valueAnimator == null || !slider.valueAnimator.isRunning()));
    }

    /** Opens the accessory's panel with the tile's detail button. */
    static <T extends Fragment> T open(MainActivity main, RecyclerView list, String name, Class<T> panel) {
        // Clicks the detail icon inside the named row rather than the row itself. It then also
        // waits until the panel shows the accessory's name, so the returned panel belongs to that
        // accessory.
        click(row(list, name).findViewById(R.id.civ_detail));
        T fragment = waitForFragment(main, panel);
        waitFor("the panel of " + name, () -> texts(fragment.getView()).contains(name));
        return fragment;
    }

    static void close(Fragment panel) {
        // Waits until the fragment is no longer added, so the next open cannot find this panel.
        click(panel.getView().findViewById(R.id.cbtn_close));
        waitFor("the panel to close", () -> !panel.isAdded());
    }

    /** Drags the slider's thumb to the value's point and lets go. */
    static void slide(CoreSlider slider, int value) {
        // Touches the slider's horizontal middle at the y for the value. Every value except 0 gets
        // 0.1 px added, so slide(slider, 70) touches at valueToPoint(70) + 0.1, while 0 is touched
        // exactly at its point.
        float y = slider.valueToPoint(value) + (value == 0 ? 0 : 0.1f);
        touch(slider, slider.getWidth() / 2f, y);
    }

    static void touch(View view, float x, float y) {
        // Waits for a non-zero size before dispatching. The down and up share one point, 50 ms
        // apart. The closing waitFor's condition holds at once and runs before callers read a
        // progress or a command.
        waitFor("the view laid out", () -> view.getWidth() > 0 && view.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the touch to settle", () -> true);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T waitForView(MainActivity main, int id) {
        // The view must both exist and be shown, so a list in a tab not yet selected does not
        // count. The cast to the caller's type is unchecked.
        waitFor("the view " + main.getResources().getResourceEntryName(id), () -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return (T) main.findViewById(id);
    }
}
