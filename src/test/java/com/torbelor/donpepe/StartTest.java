/*
 * Checks that the launcher entry is the splash screen and that, without an account, the splash
 * hands over to the pre-login screen, whose two buttons start signup and login.
 */
package com.torbelor.donpepe;

import android.content.Intent;

import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    @Test
    public void launcherWithoutAccountOpensPreLoginWhoseButtonsOpenSignupAndLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idle lets the splash run its posted work, after which it has finished and started the
        // next screen.
        idle();
        assertTrue(splash.isFinishing());

        PreLoginActivity preLogin = follow(splash, PreLoginActivity.class);
        preLogin.findViewById(R.id.btnSignup).performClick();
        assertEquals(SignupGrocerInfoActivity.class.getName(),
                shadowOf(preLogin).getNextStartedActivity().getComponent().getClassName());
        preLogin.findViewById(R.id.btnLogin).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(preLogin).getNextStartedActivity().getComponent().getClassName());
    }
}
