/*
 * Completes phone verification once the ID-token request ends. Progress is hidden first. Success
 * then returns RESULT_OK and closes the activity, while failure shows the invalid-code popup and
 * clears the code fields so the user can type again.
 */
package app.phoneverification.input;

import android.app.Activity;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.GetTokenResult;

import app.collections.h_2;
import timber.log.Timber;

public final class TokenListener<TResult> implements OnCompleteListener<GetTokenResult> {
    /**
     * Held only to reach the activity stored in the sign-up listener.
     */
    public final SignUpListener signInListener;

    @Override
    public final void onComplete(Task<GetTokenResult> task) {
        if (task == null) {
            h_2.a("it");
            throw null;
        }
        this.signInListener.activity.hideProgress();
        if (task.isSuccessful()) {
            GetTokenResult tokenResult = task.getResult();
            // No se registra el valor del token.
            String message = "Token " + (tokenResult != null && tokenResult.getToken() != null ? "received" : null);
            Timber.d(message);
            // The result is set before finish so the caller that started this activity receives
            // RESULT_OK.
            this.signInListener.activity.setResult(Activity.RESULT_OK);
            this.signInListener.activity.finish();
            return;
        }
        Timber.d("Error getting token");
        this.signInListener.activity.hideProgress();
        this.signInListener.activity.showAppPopup(R.string.sms_code_invalid);
        PhoneVerificationActivity.access$clearCodeInputs(this.signInListener.activity);
    }

    public TokenListener(SignUpListener signUpListener) {
        this.signInListener = signUpListener;
    }
}
