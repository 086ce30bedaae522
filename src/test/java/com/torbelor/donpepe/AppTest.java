package com.torbelor.donpepe;

import android.app.Activity;
import android.content.Intent;

import com.facebook.soloader.SoLoader;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part for the tests: the API replacement on 127.0.0.1, the app's base URL pointed at
 * it, Fresco's native loader in test mode, Picasso's provider, and Koin stopped after each test
 * (Robolectric makes a new Application, which starts Koin, for every test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer api;

    @BeforeClass
    public static void nativeLoader() {
        SoLoader.setInTestMode();
    }

    @Before
    public void startHost() throws IOException {
        api = ApiServer.start(0);
        System.setProperty("api.base.url", api.url());
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopHost() {
        GlobalContext.stop();
        api.stop();
    }

    /** Runs what is queued on the main thread. */
    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds: requests run on Rx's io threads and come
     * back through the main looper.
     */
    protected static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            org.junit.Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one started, launched as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started by " + from, next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        idle();
        return controller.get();
    }
}
