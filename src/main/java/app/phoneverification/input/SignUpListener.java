/*
 * Handles the outcome of signing in with the phone credential. On success it requests a refreshed
 * ID token for the signed-in user and hands that request to TokenListener, which closes the
 * screen. On failure it hides progress, shows the invalid-code popup and clears the code fields.
 */
package app.phoneverification.input;

import com.google.firebase.auth.FirebaseAuth;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.GetTokenResult;

import app.collections.h_2;
import timber.log.Timber;

public final class SignUpListener<TResult> implements OnCompleteListener<AuthResult> {
    public final PhoneVerificationActivity activity;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        FirebaseUser user = null;
        // A null task raises a NullPointerException via throw null.
        if (task == null) {
            h_2.a("it");
            throw null;
        }
        // Every completion, success or failure, turns off resending through the activity's flag.
        // VerificationCallbacks turns it back on.
        PhoneVerificationActivity.access$setCanResend$p(this.activity, false);
        if (task.isSuccessful()) {
            AuthResult result = task.getResult();
            if (result != null) {
                user = result.getUser();
            }
            if (user != null) {
                // Passing true forces a fresh token rather than a cached one.
                Task<GetTokenResult> tokenTask = user.getIdToken(true);
                if (tokenTask != null) {
                    // TokenListener keeps this listener only to reach the same activity.
                    tokenTask.addOnCompleteListener(new TokenListener<>(this));
                }
            }
            return;
        }
        Timber.d("Error signing up");
        this.activity.hideProgress();
        this.activity.showAppPopup(R.string.sms_code_invalid);
        PhoneVerificationActivity.access$clearCodeInputs(this.activity);
    }

    public SignUpListener(PhoneVerificationActivity phoneVerificationActivity) {
        this.activity = phoneVerificationActivity;
    }
}
