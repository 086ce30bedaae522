package com.torbelor.donpepe;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.soloader.SoLoader;
import com.squareup.picasso.PicassoProvider;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;
import core.platform.AlertDialogFragment;
import core.platform.BaseActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The host's part for the tests: the API replacement on 127.0.0.1, the app's base URL pointed at
 * it, Fresco's native loader in test mode, Picasso's provider, and Koin stopped after each test
 * (Robolectric makes a new Application, which starts Koin, for every test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seed grocer's phone on the API replacement. */
    protected static final String PHONE = "987654321";
    /** The six code fields of the verification screen, in order. */
    protected static final int[] CODE_FIELDS = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4,
            R.id.etCode5, R.id.etCode6};
    private static final MediaType JSON = MediaType.get("application/json");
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

    /** Posts JSON to the API replacement, as the token's grocer when one is given; returns the body of a success. */
    protected String post(String path, String json, String token) throws IOException {
        Request.Builder request = new Request.Builder().url(api.url() + path).post(RequestBody.create(JSON, json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(path + " " + response.code(), response.isSuccessful());
            return response.body().string();
        }
    }

    /** Logs the seed grocer in on the API replacement and returns the token it gives. */
    protected String serverToken() throws IOException {
        Matcher m = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]+)\"").matcher(
                post("authentication-service/api/authentication/grocer/login", "{\"phone\":\"" + PHONE + "\"}", null));
        assertTrue(m.find());
        return m.group(1);
    }

    /** Logs the seed grocer in on the server and stores the account as AccountRepository does; returns the token. */
    protected String logIn(String grocerName) throws IOException {
        String token = serverToken();
        storeAccount(token, grocerName);
        return token;
    }

    /** Stores the seed grocer's account with every user-data key AccountRepository writes (no grocer name if null). */
    protected static void storeAccount(String token, String grocerName) {
        Context context = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("account_user_phone", PHONE);
        data.putString("account_token", token);
        data.putString("account_id", "U0001");
        data.putString("account_user_first_name", "Luis");
        data.putString("account_user_last_name", "Ramos");
        if (grocerName != null) {
            data.putString("account_grocer_name", grocerName);
        }
        data.putString("account_distributor_code", "D001");
        AccountManager.get(context).addAccountExplicitly(new Account(PHONE, context.getPackageName()), token, data);
    }

    /** Puts an item into the server cart through its own endpoint. */
    protected void addToCart(String token, String productId, int quantity, double unitPrice, String presentation,
                             boolean hasOffer) throws IOException {
        post("shopping-cart-service/api/shopping-cart", "{\"productId\":\"" + productId + "\",\"quantity\":" + quantity
                + ",\"unitPrice\":" + unitPrice + ",\"presentation\":\"" + presentation + "\",\"hasOffer\":" + hasOffer
                + "}", token);
    }

    /** The app's accounts in AccountManager. */
    protected static Account[] accounts() {
        return AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** One account named by the phone, holding the token and the profile. */
    protected static void assertAccountStored(String phone, String userId) {
        Account[] accounts = accounts();
        assertEquals(1, accounts.length);
        assertEquals(phone, accounts[0].name);
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        assertNotNull(manager.getUserData(accounts[0], "account_token"));
        assertEquals(manager.getPassword(accounts[0]), manager.getUserData(accounts[0], "account_token"));
        assertEquals(userId, manager.getUserData(accounts[0], "account_id"));
    }

    /** Whether the app's preferences say the cart has items. */
    protected static boolean cartFlag() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("key_cart_has_items", false);
    }

    /** Starts MainActivity with the intent and runs what it queued. */
    protected static MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The text of the TextView with the id under the parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The i-th shown row of a list, after a layout pass. */
    protected static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    /** The text of the popup the activity shows, or null. */
    protected static String popupBody(BaseActivity activity) {
        View view = activity.getAlertDialogFragment().getView();
        return view == null ? null : text(view, R.id.tvAlertBody);
    }

    /** The button with the id on the activity's popup, once the popup is shown. */
    protected static View dialogButton(BaseActivity activity, int id) {
        AlertDialogFragment dialog = activity.getAlertDialogFragment();
        until(() -> dialog.getView() != null);
        return dialog.getView().findViewById(id);
    }

    /** The verification screen that the activity started for result 100 with the phone. */
    protected static PhoneVerificationActivity verificationStartedBy(Activity from, String phone) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(phone, started.intent.getStringExtra("extra_phone"));
        return follow(from, PhoneVerificationActivity.class);
    }

    /** Types the code digit by digit into the focused field, as the user would (Robolectric's focus is set by hand). */
    protected static void typeCode(PhoneVerificationActivity verify, String code) {
        verify.findViewById(R.id.etCode1).requestFocus();
        for (int i = 0; i < code.length(); i++) {
            View focused = verify.getWindow().getDecorView().findFocus();
            shadowOf(verify).setCurrentFocus(focused);
            assertEquals(CODE_FIELDS[i], focused.getId());
            ((EditText) focused).setText(code.substring(i, i + 1));
        }
    }

    /** Hands the verification screen's result back to the activity that started it. */
    protected static void returnResult(Activity from, PhoneVerificationActivity verify) {
        shadowOf(from).receiveResult(new Intent(from, PhoneVerificationActivity.class),
                shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
    }

    /** The MainActivity intent the activity starts, with the task cleared. */
    protected static Intent mainStartedBy(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent main = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, main.getFlags() & flags);
        assertTrue(from.isFinishing());
        return main;
    }
}
