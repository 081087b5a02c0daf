package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertTrue;

import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (the README's start command): the real CoreApplication and its Dagger component, the launcher's login
 * screen, then login with an account of the data file and the hub list and choice, up to the main screen.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsLoginScreenWithNoSavedAccount() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication);
        SplashActivity activity = launch();
        String screen = texts(activity.getWindow().getDecorView());
        System.out.println("First screen:\n" + screen);
        assertTrue(screen.contains("Login"));
    }

    @Test
    public void loginAndHubChoiceReachTheMainScreen() {
        MainActivity main = openMain();
        String screen = texts(main.getWindow().getDecorView());
        System.out.println("Main screen after login with " + USER + ":\n" + screen);
        assertTrue(screen.contains("Villa"));
        assertTrue(component().getHomeHub().accessories.size() > 0);
    }
}
