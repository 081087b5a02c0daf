package com.cyvilin.coreosandroidphone;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesByRoomFragment;
import com.cyvilin.coreosandroidphone.ui.app.devices.DevicesFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandIns;

/**
 * Helpers of the dashboard, devices and panel tests: finding shown fragments and list rows, and reading what the
 * hub stand-in received. The screen is tall enough for every list row to be laid out.
 */
@Config(qualifiers = "h1600dp")
public abstract class HubScreenTest extends AppTest {

    @Before
    public void forgetCommands() {
        StandIns.hub.commands.clear();
    }

    /** The first added fragment of the class anywhere under the activity (child fragment managers included). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits until the fragment is added with its view and returns it. */
    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return fragment(activity, type);
    }

    /** The list row that shows the text (waits until the list has it). */
    public static View row(RecyclerView list, String text) {
        waitFor("a row with " + text, () -> findRow(list, text) != null);
        return findRow(list, text);
    }

    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The texts of every row of the list. */
    public static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    /** Waits for the hub to receive a sendCommand with this action and takes the oldest such from the list. */
    public static Map<String, String> command(String action) {
        waitFor("the hub to receive " + action, () -> first(action, false) != null);
        return first(action, true);
    }

    public static Map<String, String> first(String action, boolean take) {
        synchronized (StandIns.hub.commands) {
            for (Map<String, String> command : StandIns.hub.commands) {
                if (action.equals(command.get("action"))) {
                    if (take) StandIns.hub.commands.remove(command);
                    return command;
                }
            }
        }
        return null;
    }

    /** An accessory's parameter as the hub holds it. */
    public static String hubParam(int id, String name) {
        return StandIns.hub.accessory(HUB, id).getAsJsonObject("params").get(name).getAsString();
    }


    public static void clickAt(View parent, int id) {
        click(parent.findViewById(id));
    }

    /** From the launcher to the devices screen (the second menu row). */
    public static MainActivity openDevices() {
        MainActivity main = openMain();
        click(main.coreRecyclerView.getChildAt(1));
        return main;
    }

    /** Waits for the devices screen to show the room's page and returns that page's list. */
    public static RecyclerView devicesShown(MainActivity main, String room) {
        DevicesFragment devices = waitForFragment(main, DevicesFragment.class);
        waitFor("the page of " + room, () -> page(devices, room) != null && page(devices, room).getView() != null
                && devices.vpRoom.getCurrentItem() == devices.devicesViewModel.getRooms().indexOf(page(devices, room).room));
        return page(devices, room).crvDevices;
    }

    public static DevicesByRoomFragment page(DevicesFragment devices, String room) {
        for (Fragment fragment : devices.getChildFragmentManager().getFragments()) {
            if (fragment instanceof DevicesByRoomFragment && ((DevicesByRoomFragment) fragment).room.getName().equals(room)) {
                return (DevicesByRoomFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The hub reports a changed accessory by itself, as when someone uses the wall switch (holding the hub's lock, so
     * a command it is still carrying out doesn't interleave).
     */
    public static void push(int id, String param, Object value) {
        synchronized (StandIns.hub) {
            JsonObject accessory = StandIns.hub.accessory(HUB, id);
            JsonObject params = accessory.getAsJsonObject("params");
            if (value instanceof Boolean) params.addProperty(param, (Boolean) value);
            else if (value instanceof Number) params.addProperty(param, (Number) value);
            else params.addProperty(param, (String) value);
            JsonArray data = new JsonArray();
            data.add(accessory);
            StandIns.hub.broadcast(HUB, "ACC_UPDATE", data);
        }
    }
}
