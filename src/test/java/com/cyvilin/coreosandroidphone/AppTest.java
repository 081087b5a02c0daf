package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication;
import com.cyvilin.coreosandroidphone.infrastructure.app.DaggerCoreApplication_HiltComponents_ApplicationC;
import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandIns;

/**
 * Base of the app's tests: the real CoreApplication under Robolectric, with the stand-in servers on loopback.
 */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {
    public static final String USER = "demo@example.com";
    public static final String PASSWORD = "demo1234";
    public static final String HUB = "00:1A:2B:3C:4D:5E";

    /**
     * Robolectric's runner, which also brings the application up as Android does: the manifest's content
     * providers (such as Firebase's FirebaseInitProvider) are created before the application's onCreate.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @BeforeClass
    public static void startStandIns() throws Exception {
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /**
     * Only this test's application may listen on the (static) EventBus: applications and screens of
     * earlier tests, left registered, would take this test's SIP and network events and start
     * screens and services with their dead contexts.
     */
    @Before
    public void dropEarlierListeners() throws Exception {
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            if (subscriber != RuntimeEnvironment.getApplication()) EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Ends the test as Android would end the app. First it runs what the last click left on the
     * main looper: ButterKnife's click debouncing re-enables every bound click listener (one static
     * flag) by a posted task, and left pending it would make the next test's clicks be ignored.
     */
    @After
    public void endApp() {
        shadowOf(Looper.getMainLooper()).idle();
        if (EventBus.getDefault().isRegistered(RuntimeEnvironment.getApplication())) {
            EventBus.getDefault().unregister(RuntimeEnvironment.getApplication());
        }
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Launches the app from its launcher activity and waits for the login form. */
    public static SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the login screen", () -> shown(activity, R.id.cbtn_login) || shown(activity, R.id.crv_devices));
        return activity;
    }

    /** Types into the login form and presses Login. */
    public static void login(SplashActivity activity, String username, String password) {
        ((TextView) activity.findViewById(R.id.cet_user_name)).setText(username);
        ((TextView) activity.findViewById(R.id.cet_password)).setText(password);
        activity.findViewById(R.id.cbtn_login).performClick();
    }

    /** From the launcher through login and the hub list to the main screen, as a user goes. */
    public static MainActivity openMain() {
        return openMainScreen().get();
    }

    /**
     * As openMain; the splash screen, which finishes itself when the main screen starts, is then destroyed as
     * Android would: left resumed it would still take the hub's live data.
     */
    public static ActivityController<MainActivity> openMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the login screen", () -> shown(splash.get(), R.id.cbtn_login) || shown(splash.get(), R.id.crv_devices));
        if (shown(splash.get(), R.id.cbtn_login)) login(splash.get(), USER, PASSWORD);
        waitFor("the hub list", () -> hubs(splash.get()) != null && hubs(splash.get()).getChildCount() > 0);
        hubs(splash.get()).getChildAt(0).performClick();
        waitFor("the main screen to start", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor("the dashboard", () -> shown(main.get(), R.id.crv_overview));
        return main;
    }

    /** The app's Dagger component, as the real application built it. */
    public static DaggerCoreApplication_HiltComponents_ApplicationC component() {
        return (DaggerCoreApplication_HiltComponents_ApplicationC) ((CoreApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    public static RecyclerView hubs(Activity activity) {
        return activity.findViewById(R.id.crv_devices);
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Clicks the view as a user does, then lets the app handle it (ButterKnife ignores a second click until then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view, one line each. */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }
}
