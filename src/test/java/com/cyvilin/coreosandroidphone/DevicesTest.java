package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection.SelectionDialogFragment;
import com.cyvilin.coreosandroidphone.ui.app.accessories.rgbw.RGBWDimmerFragment;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Devices by room, with the room picker and the category filter; a tile tap toggles or opens a panel. */
public class DevicesTest extends HubScreenTest {

    @Test
    public void roomPickerAndCategoryFilterNarrowTheDevices() {
        MainActivity main = openDevices();
        // Tapping the page indicator opens the room selection dialog.
        click(main.viewPagerIndicator);
        pick(main, "Bedroom");
        RecyclerView bedroom = devicesShown(main, "Bedroom");
        // The Bedroom page holds three devices; the Climate filter below leaves one of them.
        waitFor("the bedroom's devices", () -> rows(bedroom).size() == 3);

        click(main.cbtnFilter);
        pick(main, "Climate");
        assertEquals("Climate", main.ctvSelectedFilter.getText().toString());
        // The filter narrows the page already shown rather than switching rooms.
        waitFor("the bedroom's climate devices", () -> rows(bedroom).size() == 1);
        assertTrue(texts(bedroom).contains("Bedroom Thermostat"));
    }

    @Test
    public void tileTapTogglesASwitchPunchesAGarageOrOpensAPanel() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        click(row(home, "Living Light"));
        // setOn carries the accessory id and newTargetValue as strings, here "1" and "true".
        Map<String, String> setOn = command("setOn");
        assertEquals("1", setOn.get("id"));
        assertEquals("true", setOn.get("newTargetValue"));
        // The tile shows "On" only once the change comes back, so it is waited for.
        waitFor("the light on", () -> texts(row(home, "Living Light")).contains("On"));

        click(row(home, "Garage Door"));
        // "Sent" is asserted right after the click, before the command is waited for.
        assertTrue(texts(row(home, "Garage Door")).contains("Sent"));
        assertEquals("12", command("punch").get("id"));

        // An RGBW tile opens its panel instead of sending a command.
        click(row(home, "Colour Strip"));
        RGBWDimmerFragment panel = waitForFragment(main, RGBWDimmerFragment.class);
        assertTrue(texts(panel.getView()).contains("Colour Strip"));
    }

    /** HomeHub.queryAccessories: each filter keeps its category of the room's devices (socket hubs use displayCategory). */
    @Test
    public void eachFilterKeepsItsCategory() {
        MainActivity main = openDevices();
        RecyclerView home = devicesShown(main, "Home");
        // A LinkedHashMap keeps the filters in this order; each pass starts from the previous
        // filter, and equals() on the name lists checks both order and count.
        Map<String, List<String>> expected = new LinkedHashMap<>();
        expected.put("Favourites", Arrays.asList("Living Light", "Ceiling Dimmer", "Living Shutter"));
        expected.put("Lights", Arrays.asList("Living Light", "Ceiling Dimmer", "Colour Strip"));
        expected.put("Climate", Arrays.asList("Bedroom Thermostat", "Air Conditioner"));
        expected.put("Shutters", Arrays.asList("Living Shutter"));
        expected.put("Switches", Arrays.asList("Garage Door"));
        expected.put("Multimedia", Arrays.asList("Music"));
        expected.put("All devices", Arrays.asList("Living Light", "Ceiling Dimmer", "Colour Strip", "Living Shutter",
                "Bedroom Thermostat", "Air Conditioner", "Music", "Outdoor Temperature", "Garage Door"));
        for (Map.Entry<String, List<String>> filter : expected.entrySet()) {
            click(main.cbtnFilter);
            pick(main, filter.getKey());
            // Each pass's lambda captures its own entry, so the wait checks this filter's list.
            waitFor(filter.getKey(), () -> names(home).equals(filter.getValue()));
        }
    }

    /** Picks the row with the text in the selection dialog that is open. */
    static void pick(MainActivity main, String text) {
        SelectionDialogFragment dialog = waitForFragment(main, SelectionDialogFragment.class);
        click(row(dialog.crvItems, text));
        // Waits for the dialog to go, so the next pick finds the next dialog rather than this one.
        waitFor("the dialog to close", () -> fragment(main, SelectionDialogFragment.class) == null);
    }

    /** The accessory names of the list, in order. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is read as an accessory tile with a ctv_accessory_name view, in layout
            // order; the tall h1600dp screen lays out every row, so the list is complete.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.ctv_accessory_name)).getText().toString());
        }
        return names;
    }
}
