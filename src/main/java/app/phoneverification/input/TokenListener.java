package app.phoneverification.input;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import d.c.b.b.q;

import app.client.mobile.core.extensions.ActivityExtensionsKt;

import app.collections.h_2;

/**
 * Completion callback for the token task started by SignUpListener. Success closes the activity
 * with RESULT_OK, and failure keeps it open for another code.
 */
public final class TokenListener<TResult> implements d.c.a.b.i.c_2<q> {
    public final SignUpListener signInListener;

    @Override
    public final void a(d.c.a.b.i.g_2<q> task) {
        if (task == null) {
            h_2.a("it");
            throw null;
        }
        this.signInListener.activity.hideProgress();
        // Only a successful task reaches setResult and finish. A failed one shows the invalid-code
        // popup and clears the code inputs.
        if (task.d()) {
            q tokenResult = task.b();
            // No se registra el valor del token.
            String message = "Token " + (tokenResult != null && tokenResult.a != null ? "received" : null);
            Object[] args = new Object[0];
            k.a.b_2.c.a(message, args);
            this.signInListener.activity.setResult(-1);
            this.signInListener.activity.finish();
            return;
        }
        Object[] args2 = new Object[0];
        k.a.b_2.c.a("Error getting token", args2);
        this.signInListener.activity.hideProgress();
        ActivityExtensionsKt.showAppPopup$default(this.signInListener.activity, R.string.sms_code_invalid, null, 2, null);
        PhoneVerificationActivity.resetCodeInputs(this.signInListener.activity);
    }

    public TokenListener(SignUpListener signUpListener) {
        this.signInListener = signUpListener;
    }
}
