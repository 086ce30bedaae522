/*
 * Click listener that asks the verification activity to send the SMS code again through its static
 * resendCode helper.
 */
package app.phoneverification.input;

import android.view.View;

import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

public final class ResendClickListener implements View.OnClickListener {
    public final PhoneVerificationActivity activity;

    public ResendClickListener(PhoneVerificationActivity phoneVerificationActivity) {
        this.activity = phoneVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every click has the same effect.
        PhoneVerificationActivity.resendCode(this.activity);
    }
}
