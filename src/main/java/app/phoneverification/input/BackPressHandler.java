/*
 * Wraps the verification activity's back action as a no-argument Kotlin function.
 * VerificationCallbacks passes it to the error popup as the action to run.
 */
package app.phoneverification.input;

import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function0 {
    public final PhoneVerificationActivity activity;

    @Override
    public Object invoke() {
        this.activity.onBackPressed();
        // Function0 must return a value, so Unit stands for "no result".
        return Unit.INSTANCE;
    }

    public BackPressHandler(PhoneVerificationActivity phoneVerificationActivity) {
        // super(0) declares the lambda's arity: zero arguments.
        super(0);
        this.activity = phoneVerificationActivity;
    }
}
