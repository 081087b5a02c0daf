package com.cyvilin.coreosandroidphone;

import static org.junit.Assert.assertTrue;

import com.cyvilin.coreosandroidphone.ui.app.main.MainActivity;

import org.junit.Test;

/** J2 login and J5 the hub list and choice, through the real screens against the stand-ins. */
public class OnboardingTest extends AppTest {

    @Test
    public void loginThenHubChoiceOpensTheMainScreen() {
        MainActivity main = openMain();
        System.out.println(texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).contains("Villa"));
    }
}
