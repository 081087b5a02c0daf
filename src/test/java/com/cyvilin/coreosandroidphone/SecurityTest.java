/*
 * Opens each tab of the security menu against the hub and checks the round trip. The alarm panel's
 * buttons send their security modes and show the resulting state, the camera list opens a playing
 * stream, and a door lock toggles through its popup. Each test opens the app, reaches its fragment
 * with open or tab, and waits on the UI before reading lastCommand. The alarm test sets the hub's
 * exit delay to 0 partway through.
 */
package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.ui.app.common.CountDownPopup;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.app.security.alarm.AlarmPanelFragment;

import androidx.fragment.app.Fragment;

import com.cyvilin.coreosandroidphone.ui.app.accessories.camera.CameraFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.onoff.SwitchFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.SecurityFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.cameras.CamerasFragment;
import com.cyvilin.coreosandroidphone.ui.app.security.doorlocks.DoorLocksFragment;

import org.junit.Test;

import standin.StandIns;

/** Alarm panel, cameras, door locks: the SECURITY menu's tabs against the hub stand-in. */
public class SecurityTest extends MainScreenTest {

    @Test
    public void alarmPanelArmsDisarmsAndCancelsTheCountdown() {
        MainActivity main = openApp().get();
        AlarmPanelFragment panel = open(main, SECURITY, AlarmPanelFragment.class);
        waitFor("the sensors", () -> texts(panel.crvSensors).contains("Hall Motion"));
        assertTrue(texts(panel.crvSensors).contains(main.getString(R.string.armed)));

        panel.btnArmAway.performClick();
        // Arm away first shows a countdown popup and has already sent mode 1. Cancelling must send
        // cancelChangeSecurityMode, and the popup must then be gone from the fragment manager.
        CountDownPopup popup = await(main, CountDownPopup.class);
        assertEquals("1", lastCommand().get("securityMode"));
        popup.getView().findViewById(R.id.btn_cancel).performClick();
        waitFor("the cancel", () -> "cancelChangeSecurityMode".equals(lastCommand().get("action")));
        waitFor("the popup to close", () -> find(main.getSupportFragmentManager(), CountDownPopup.class) == null);

        // With the hub's exit delay at 0, the arm stay step awaits the status text directly, with
        // no popup to handle.
        StandIns.hub.device(HUB).addProperty("exitDelay", 0);
        panel.btnArmStay.performClick();
        waitFor("armed stay", () -> panel.ctvSystemStatus.getText().toString().equals(main.getString(R.string.state_armed_stay)));
        // Modes seen here: 1 for arm away, 3 for arm stay, 2 for disarm.
        assertEquals("3", lastCommand().get("securityMode"));
        panel.btnDisarm.performClick();
        waitFor("disarmed", () -> panel.ctvSystemStatus.getText().toString().equals(main.getString(R.string.state_disarmed)));
        assertEquals("2", lastCommand().get("securityMode"));
    }

    @Test
    public void camerasAreListedAndOneOpensInTheCameraView() {
        MainActivity main = openApp().get();
        CamerasFragment cameras = tab(main, 1, CamerasFragment.class);
        waitFor("the cameras", () -> texts(cameras.crvCameras).contains("Garden Camera"));
        row(cameras.crvCameras, "Garden Camera").performClick();
        CameraFragment camera = await(main, CameraFragment.class);
        // The camera's playing flag is awaited first, then the player itself must report playing.
        waitFor("the stream to play", () -> camera.playing);
        assertTrue(camera.mMediaPlayer.isPlaying());
        // Dynamic IP: the external stream on the address the profile (login.example) reports.
        assertEquals("rtsp://203.0.113.7:8554/live", camera.mMediaPlayer.getMedia().getUri().toString());
    }

    @Test
    public void doorLocksAreListedLockedAndUnlocked() {
        MainActivity main = openApp().get();
        DoorLocksFragment locks = tab(main, 2, DoorLocksFragment.class);
        waitFor("the door locks", () -> texts(locks.crvDoorLocks).contains("Front Door"));
        row(locks.crvDoorLocks, "Front Door").performClick();
        SwitchFragment popup = await(main, SwitchFragment.class);
        waitFor("locked", () -> popup.ctvStatus.getText().toString().equals(main.getString(R.string.locked)));
        popup.btnLockUnlock.performClick();
        waitFor("unlocked", () -> popup.ctvStatus.getText().toString().equals(main.getString(R.string.unlocked)));
        // The lock is accessory 9, and unlocking sends false as its target.
        assertEquals("false", lastCommand().get("newTargetValue"));
        assertEquals("9", lastCommand().get("id"));
        popup.btnLockUnlock.performClick();
        waitFor("locked again", () -> popup.ctvStatus.getText().toString().equals(main.getString(R.string.locked)));
        // Locking again must leave powerOn true in the hub's params for accessory 9.
        assertEquals(true, StandIns.hub.accessory(HUB, 9).getAsJsonObject("params").get("powerOn").getAsBoolean());
    }

    /** Opens SECURITY and clicks the tab at the index. */
    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        SecurityFragment security = open(main, SECURITY, SecurityFragment.class);
        // Clicking the tab's view switches the page, and await then returns the fragment of the
        // given type.
        security.tabLayout.getTabAt(index).view.performClick();
        return await(main, type);
    }
}
