package com.cyvilin.coreosandroidphone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandIns;

/** Helpers of the tests that start from the main screen: the drawer menu, fragments, the hub's last command. */
public abstract class MainScreenTest extends AppTest {
    static final int SECURITY = 3, CONCIERGE = 4, SETTINGS = 5;

    /** Screens left alive would still be laid out in the next test, with this test's context. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
    }

    /** The screens this test started, destroyed when it ends. */
    static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the screen with the intent, as Android would, and destroys it when the test ends. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** As openMainScreen; the main screen is destroyed when the test ends. */
    static ActivityController<MainActivity> openApp() {
        ActivityController<MainActivity> main = openMainScreen();
        screens.add(main);
        return main;
    }

    /** Clicks the drawer menu row and waits for the fragment of that class to be resumed with its view. */
    static <T extends Fragment> T open(MainActivity main, int row, Class<T> type) {
        main.drawerLayout.openDrawer(GravityCompat.START);
        main.coreRecyclerView.scrollToPosition(row);
        waitFor("the menu row", () -> main.coreRecyclerView.findViewHolderForAdapterPosition(row) != null);
        main.coreRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return await(main, type);
    }

    /** Waits for a fragment of the class to be resumed with its view, anywhere in the activity. */
    static <T extends Fragment> T await(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            T fragment = find(main.getSupportFragmentManager(), type);
            return fragment != null && fragment.getView() != null && fragment.isResumed();
        });
        return find(main.getSupportFragmentManager(), type);
    }

    /** The first fragment of the class anywhere under the manager. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }


    /** Lets the app's requests, if it sent any, reach the stand-ins. */
    static void idle() {
        long end = System.currentTimeMillis() + 500;
        waitFor("a moment", () -> System.currentTimeMillis() > end);
    }

    /** The app's own preferences (PreferencesManager's user_pref). */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user_pref", 0);
    }

    /** The last sendCommand the hub stand-in got. */
    static Map<String, String> lastCommand() {
        return StandIns.hub.commands.isEmpty() ? Map.of() : StandIns.hub.commands.get(StandIns.hub.commands.size() - 1);
    }

    /** The list row that shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }
}
