package app.phoneverification.input;

import com.google.firebase.auth.FirebaseAuth;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import d.c.a.b.i.C;
import d.c.a.b.i.i_2;
import d.c.b.b.b.v;
import d.c.b.b.o;
import d.c.b.b.q;

import app.client.mobile.core.extensions.ActivityExtensionsKt;

import app.collections.h_2;

/**
 * Completion callback for the sign-in task. On success it starts a token task for the signed-in
 * user, and TokenListener handles the result.
 */
public final class SignUpListener<TResult> implements d.c.a.b.i.c_2<d.c.b.b.c_2> {
    public final PhoneVerificationActivity activity;

    @Override
    public final void a(d.c.a.b.i.g_2<d.c.b.b.c_2> task) {
        o user = null;
        if (task == null) {
            h_2.a("it");
            throw null;
        }
        // Resend is disabled on every outcome, before success or failure is checked.
        PhoneVerificationActivity.setCanResend(this.activity, false);
        if (task.d()) {
            d.c.b.b.c_2 result = task.b();
            if (result != null) {
                user = ((v) result).a;
            }
            // With no user or no token task this returns without hiding progress. Progress is
            // hidden only by TokenListener or the failure branch.
            if (user != null) {
                d.c.a.b.i.g_2<q> tokenTask = FirebaseAuth.getInstance(user.f()).a(user, true);
                if (tokenTask != null) {
                    ((C) tokenTask).a(i_2.a, new TokenListener<>(this));
                }
            }
            return;
        }
        Object[] args = new Object[0];
        k.a.b_2.c.a("Error signing up", args);
        this.activity.hideProgress();
        ActivityExtensionsKt.showAppPopup$default(this.activity, R.string.sms_code_invalid, null, 2, null);
        PhoneVerificationActivity.resetCodeInputs(this.activity);
    }

    public SignUpListener(PhoneVerificationActivity phoneVerificationActivity) {
        this.activity = phoneVerificationActivity;
    }
}
