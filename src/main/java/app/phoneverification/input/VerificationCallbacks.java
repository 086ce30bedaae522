/*
 * Receives Firebase phone-verification events and writes their data into the activity through its
 * static access helpers: the verification id, resend token, credential and resend flag. A
 * completed verification fills the code fields itself and calls verifyCode without any typing.
 */
package app.phoneverification.input;

import android.util.Log;
import android.widget.EditText;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.ViewIds;

import app.collections.h_2;
import timber.log.Timber;

/**
 * Phone-verification callbacks. Code sent stores the verification id and resend token,
 * auto-completion fills the six code fields and verifies, and failure shows the error popup.
 */
public final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    /**
     * Every callback reads and writes this single activity.
     */
    public final PhoneVerificationActivity activity;

    @Override
    public void onCodeAutoRetrievalTimeOut(String verificationId) {
        // The timeout is only passed to the base class; the screen is not changed.
        super.onCodeAutoRetrievalTimeOut(verificationId);
    }

    @Override
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        if (verificationId == null) {
            h_2.a("p0");
            throw null;
        }
        // The id and token are stored before logging. Only the id is null-checked, so a null token
        // is stored as given.
        PhoneVerificationActivity.access$setVerificationId$p(this.activity, verificationId);
        PhoneVerificationActivity.access$setResendToken$p(this.activity, token);
        String message = "p0 " + verificationId;
        Timber.d(message);
        Timber.d("onCodeSent");
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        Timber.d("onVerificationCompleted");
        // No se registra el código SMS.
        String message = "code " + (credential != null && credential.getSmsCode() != null ? "received" : null);
        Timber.d(message);
        // A null credential is only logged: nothing is stored and no verification starts.
        if (credential != null) {
            PhoneVerificationActivity.access$setCredential$p(this.activity, credential);
            // Resending is enabled here, while SignUpListener disables it once sign-in completes.
            PhoneVerificationActivity.access$setCanResend$p(this.activity, true);
            PhoneVerificationActivity phoneVerificationActivity = this.activity;
            if (credential.getSmsCode() != null) {
                h_2.a(credential.getSmsCode(), "it.smsCode!!");
                // Characters go into the fields in order: for "123456", etCode1 gets 1 and etCode6
                // gets 6. The code needs at least six characters, and any beyond the sixth are not
                // shown.
                char[] charArray = credential.getSmsCode().toCharArray();
                h_2.a(charArray, "(this as java.lang.String).toCharArray()");
                ((EditText) phoneVerificationActivity.findCachedView(ViewIds.etCode1)).setText(String.valueOf(charArray[0]));
                ((EditText) this.activity.findCachedView(ViewIds.etCode2)).setText(String.valueOf(charArray[1]));
                ((EditText) this.activity.findCachedView(ViewIds.etCode3)).setText(String.valueOf(charArray[2]));
                ((EditText) this.activity.findCachedView(ViewIds.etCode4)).setText(String.valueOf(charArray[3]));
                ((EditText) this.activity.findCachedView(ViewIds.etCode5)).setText(String.valueOf(charArray[4]));
                ((EditText) this.activity.findCachedView(ViewIds.etCode6)).setText(String.valueOf(charArray[5]));
                // The fields are filled first, then verification starts, and the early return
                // skips the no-code path below.
                PhoneVerificationActivity.verifyCode(this.activity);
                return;
            }
            // A credential without an SMS code (instant verification) signs in as it is.
            PhoneVerificationActivity.verifyCode(this.activity);
        }
    }

    @Override
    public void onVerificationFailed(FirebaseException exception) {
        Timber.d("onVerificationFailed");
        // A failure is logged and shown, and closing the popup goes back to the phone entry.
        if (exception != null) {
            exception.printStackTrace();
        }
        // Every failure type leads to the same server-error popup.
        this.activity.showAppPopup(R.string.server_error_msg, new BackPressHandler(this.activity));
    }

    public VerificationCallbacks(PhoneVerificationActivity phoneVerificationActivity) {
        this.activity = phoneVerificationActivity;
    }
}
