package com.torbelor.donpepe;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.signup.models.AccountModel;
import core.platform.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    private static final int[] CODE_FIELDS = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4,
            R.id.etCode5, R.id.etCode6};

    @Test
    public void registeredGrocerLogsInToMainWithTheAccountStored() {
        int events = AppEventsLogger.getLoggedEvents().size();
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = follow(preLogin, LoginActivity.class);

        PhoneVerificationActivity verify = submitPhone(login, "987654321");
        assertTrue(((TextView) verify.findViewById(R.id.tvVerifyBody)).getText().toString().contains("+51 987654321"));
        typeCode(verify, PhoneAuthProvider.getLastSentCode("+51987654321"));
        until(verify::isFinishing);
        returnResult(login, verify);

        Intent main = mainStartedBy(login);
        AccountModel account = main.getParcelableExtra("extra_account");
        assertEquals("Luis Ramos", account.fullName);
        assertEquals("Bodega Don Lucho", account.grocerName);
        assertAccountStored("987654321", "U0001");
        until(() -> api.fcmToken("987654321") != null);
        assertEquals(events + 1, AppEventsLogger.getLoggedEvents().size());
        assertEquals("login", AppEventsLogger.getLoggedEvents().get(events));
    }

    @Test
    public void unknownPhoneShowsTheNoticeAndDisablesContinue() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tilUserPhone)).setText("912345678");
        login.findViewById(R.id.btnContinue).performClick();
        until(() -> login.findViewById(R.id.clPhoneNotFound).getVisibility() == View.VISIBLE);
        assertFalse(login.findViewById(R.id.btnContinue).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Editing the phone hides the notice again.
        ((EditText) login.findViewById(R.id.tilUserPhone)).setText("987654321");
        assertEquals(View.GONE, login.findViewById(R.id.clPhoneNotFound).getVisibility());
        assertTrue(login.findViewById(R.id.btnContinue).isEnabled());
    }

    @Test
    public void wrongCodeShowsTheMessageAndClearsTheFieldsAndBackDoesNotLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhoneVerificationActivity verify = submitPhone(login, "987654321");
        String code = PhoneAuthProvider.getLastSentCode("+51987654321");
        typeCode(verify, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));

        until(() -> popupBody(verify) != null);
        assertEquals(verify.getString(R.string.sms_code_invalid), popupBody(verify));
        for (int id : CODE_FIELDS) {
            assertEquals("", ((EditText) verify.findViewById(id)).getText().toString());
        }
        assertFalse(verify.isFinishing());

        verify.onBackPressed();
        assertTrue(verify.isFinishing());
        returnResult(login, verify);
        idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, accounts().length);
    }

    @Test
    public void continueStaysDisabledUnderNineDigits() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.tilUserPhone);
        phone.setText("98765432");
        assertFalse(login.findViewById(R.id.btnContinue).isEnabled());
        phone.setText("987654321");
        assertTrue(login.findViewById(R.id.btnContinue).isEnabled());
    }

    /** Types the phone, presses Continue and opens the verification screen it starts for result. */
    private PhoneVerificationActivity submitPhone(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.tilUserPhone)).setText(phone);
        login.findViewById(R.id.btnContinue).performClick();
        return verificationStartedBy(login, phone);
    }

    /** The verification screen that the activity started for result 100 with the phone. */
    static PhoneVerificationActivity verificationStartedBy(Activity from, String phone) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals(phone, started.intent.getStringExtra("extra_phone"));
        return follow(from, PhoneVerificationActivity.class);
    }

    /**
     * Types the code digit by digit into the field that has the focus, as the user would (the
     * window's focus is handed to Robolectric's getCurrentFocus, which does not follow it).
     */
    static void typeCode(PhoneVerificationActivity verify, String code) {
        verify.findViewById(R.id.etCode1).requestFocus();
        for (int i = 0; i < code.length(); i++) {
            View focused = verify.getWindow().getDecorView().findFocus();
            shadowOf(verify).setCurrentFocus(focused);
            assertEquals(CODE_FIELDS[i], focused.getId());
            ((EditText) focused).setText(code.substring(i, i + 1));
        }
    }

    /** Hands the verification screen's result back to the activity that started it. */
    static void returnResult(Activity from, PhoneVerificationActivity verify) {
        shadowOf(from).receiveResult(new Intent(from, PhoneVerificationActivity.class),
                shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
    }

    /** The MainActivity intent the activity starts, with the task cleared. */
    static Intent mainStartedBy(Activity from) {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent main = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, main.getFlags() & flags);
        assertTrue(from.isFinishing());
        return main;
    }

    static Account[] accounts() {
        return AccountManager.get(RuntimeEnvironment.getApplication())
                .getAccountsByType(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** One account named by the phone, holding the token and the profile. */
    static void assertAccountStored(String phone, String userId) {
        Account[] accounts = accounts();
        assertEquals(1, accounts.length);
        assertEquals(phone, accounts[0].name);
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        assertNotNull(manager.getUserData(accounts[0], "account_token"));
        assertEquals(manager.getPassword(accounts[0]), manager.getUserData(accounts[0], "account_token"));
        assertEquals(userId, manager.getUserData(accounts[0], "account_id"));
    }

    /** The text of the popup the activity shows, or null. */
    static String popupBody(BaseActivity activity) {
        View view = activity.getAlertDialogFragment().getView();
        return view == null ? null : ((TextView) view.findViewById(R.id.tvAlertBody)).getText().toString();
    }
}
