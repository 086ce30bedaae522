/*
 * Walks the phone sign-in flow under Robolectric. PreLoginActivity leads to LoginActivity, which
 * takes a nine-digit phone and starts PhoneVerificationActivity for a result. The code that
 * PhoneAuthProvider sent is typed back, and the verification result is returned to LoginActivity,
 * which is expected to start MainActivity with the account. Tests cover the full path, an unknown
 * phone, a wrong code, a codeless credential, a failed verification and the Continue length check,
 * with submitPhone as their shared first step.
 */
package com.torbelor.donpepe;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.auth.PhoneAuthProvider;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.signup.models.AccountModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {
    @Test
    public void registeredGrocerLogsInToMainWithTheAccountStored() {
        // An account left from an earlier sign-in gives way to the new one and its token.
        storeAccount("old-token", null);
        // Counts the events logged so far, so that exactly one more, a login event, can be
        // required at the end whatever earlier tests left.
        int events = AppEventsLogger.getLoggedEvents().size();
        PreLoginActivity preLogin = Robolectric.buildActivity(PreLoginActivity.class).setup().get();
        preLogin.findViewById(R.id.btnLogin).performClick();
        LoginActivity login = follow(preLogin, LoginActivity.class);

        // The verification screen shows the number with the +51 prefix, and the sent code is
        // fetched for the same number written without the space.
        PhoneVerificationActivity verify = submitPhone(login, "987654321");
        assertTrue(((TextView) verify.findViewById(R.id.tvVerifyBody)).getText().toString().contains("+51 987654321"));
        typeCode(verify, PhoneAuthProvider.getLastSentCode("+51987654321"));
        until(verify::isFinishing);
        // returnResult delivers the finished verification's result to the login screen, after
        // which it is expected to start MainActivity.
        returnResult(login, verify);

        Intent main = mainStartedBy(login);
        AccountModel account = main.getParcelableExtra("extra_account");
        assertEquals("Luis Ramos", account.fullName);
        assertEquals("Bodega Don Lucho", account.grocerName);
        // assertAccountStored checks the account now kept for this phone, which replaces the
        // old-token one.
        assertAccountStored("987654321", "U0001");
        // The push token is sent after login, so the test waits for the server to record one for
        // this phone.
        until(() -> api.fcmToken("987654321") != null);
        assertEquals(events + 1, AppEventsLogger.getLoggedEvents().size());
        assertEquals("login", AppEventsLogger.getLoggedEvents().get(events));
    }

    @Test
    public void unknownPhoneShowsTheNoticeAndDisablesContinue() {
        // 912345678 is an unknown phone here, so Continue shows the not-found notice, disables
        // itself and starts no verification screen.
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
        // Changes only the last digit of the sent code, one up modulo 10: for example 482719
        // becomes 482710, so the code keeps its length but no longer matches.
        typeCode(verify, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));

        until(() -> popupBody(verify) != null);
        assertEquals(verify.getString(R.string.sms_code_invalid), popupBody(verify));
        // A refused code empties every field in CODE_FIELDS, and the screen stays open for another
        // try.
        for (int id : CODE_FIELDS) {
            assertEquals("", ((EditText) verify.findViewById(id)).getText().toString());
        }
        assertFalse(verify.isFinishing());

        // Backing out finishes the screen without success; once that result reaches the login
        // screen, nothing starts and no account is stored.
        verify.onBackPressed();
        assertTrue(verify.isFinishing());
        returnResult(login, verify);
        idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, accounts().length);
    }

    @Test
    public void aCodelessCredentialSignsInAndAfterItsRefusalTheTypedCodeStillLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhoneVerificationActivity verify = submitPhone(login, "987654321");
        // Instant verification hands over a credential without an SMS code; the screen signs in
        // with it, and the stand-in, which made no such credential, refuses it.
        verify.callbacks.onVerificationCompleted(PhoneAuthProvider.getCredential(verify.verificationId, null));
        until(() -> popupBody(verify) != null);
        assertEquals(verify.getString(R.string.sms_code_invalid), popupBody(verify));

        // After the refusal the screen still accepts the real SMS code and finishes with
        // RESULT_OK.
        typeCode(verify, PhoneAuthProvider.getLastSentCode("+51987654321"));
        until(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void aFailedVerificationShowsTheErrorAndClosingItGoesBack() {
        // 12345 goes straight to the verification screen, bypassing the login length check.
        // Verification of it fails, and the screen shows the server error popup at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity.class)
                .putExtra("extra_phone", "12345");
        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup().get();
        View ok = dialogButton(verify, R.id.btnPositive);
        assertEquals(verify.getString(R.string.server_error_msg), popupBody(verify));
        ok.performClick();
        assertTrue(verify.isFinishing());
    }

    @Test
    public void continueStaysDisabledUnderNineDigits() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.tilUserPhone);
        // Eight digits keep Continue disabled, and the ninth enables it.
        phone.setText("98765432");
        assertFalse(login.findViewById(R.id.btnContinue).isEnabled());
        phone.setText("987654321");
        assertTrue(login.findViewById(R.id.btnContinue).isEnabled());
    }

    /** Types the phone, presses Continue and opens the verification screen it starts for result. */
    private PhoneVerificationActivity submitPhone(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.tilUserPhone)).setText(phone);
        login.findViewById(R.id.btnContinue).performClick();
        // verificationStartedBy picks up the activity that Continue started for this phone.
        return verificationStartedBy(login, phone);
    }
}
