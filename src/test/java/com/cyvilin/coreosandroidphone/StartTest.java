package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.coresmarthome.coreprime.phone.R;
import com.cyvilin.coreosandroidphone.infrastructure.app.CoreApplication;
import com.cyvilin.coreosandroidphone.ui.onboarding.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: the real CoreApplication and its Dagger component, SplashActivity, then the login screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherShowsLoginScreenWithNoSavedAccount() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CoreApplication);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the login screen", () -> {
            View login = activity.findViewById(R.id.cbtn_login);
            return login != null && login.isShown();
        });
        System.out.println("First screen:\n" + texts(activity.getWindow().getDecorView()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cet_user_name).getVisibility());
    }
}
