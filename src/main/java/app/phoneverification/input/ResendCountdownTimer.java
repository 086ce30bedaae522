/*
 * Runs the resend countdown on the verification screen. Each tick writes the remaining whole
 * seconds into tvResendCountdown as a plural string, and finishing hides that text and enables
 * btnResend. Views are fetched through the activity's findCachedView on each call rather than held
 * in fields.
 */
package app.phoneverification.input;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import app.ViewIds;

import app.collections.h_2;

public final class ResendCountdownTimer extends CountDownTimer {
    public final PhoneVerificationActivity activity;

    @Override
    public void onFinish() {
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.tvResendCountdown);
        h_2.a(textView, "tvResendCountdown");
        textView.setVisibility(View.GONE);
        Button button = (Button) this.activity.findCachedView(ViewIds.btnResend);
        h_2.a(button, "btnResend");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.tvResendCountdown);
        h_2.a(textView, "tvResendCountdown");
        Resources resources = this.activity.getResources();
        long millisPerSecond = (long) 1000;
        // Integer division drops the fraction: 4,700 ms left shows 4, and 999 ms shows 0.
        long seconds = millisUntilFinished / millisPerSecond;
        // The same count picks the plural form and fills the format argument.
        textView.setText(resources.getQuantityString(R.plurals.countdown_resend_sms, (int) seconds, new Object[]{Long.valueOf(seconds)}));
        // With under one second left the text would read zero, so it is hidden at that tick.
        // onFinish hides it again and also enables the button.
        if (millisUntilFinished < millisPerSecond) {
            TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.tvResendCountdown);
            h_2.a(textView2, "tvResendCountdown");
            textView2.setVisibility(View.GONE);
        }
    }

    /**
     * Both durations go straight to CountDownTimer, which calls onTick once per interval after
     * start() and onFinish at the end.
     */
    public ResendCountdownTimer(PhoneVerificationActivity phoneVerificationActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = phoneVerificationActivity;
    }
}
