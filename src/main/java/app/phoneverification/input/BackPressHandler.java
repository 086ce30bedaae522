package app.phoneverification.input;

import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;

import app.collections.i_2;
import f.k_2;

/**
 * No-argument callback that forwards to the activity's back handling and returns k_2.a.
 */
public final class BackPressHandler extends i_2 implements f.c.a.a_2 {
    public final PhoneVerificationActivity activity;

    @Override
    public Object a() {
        this.activity.onBackPressed();
        return k_2.a;
    }

    public BackPressHandler(PhoneVerificationActivity phoneVerificationActivity) {
        super(0);
        this.activity = phoneVerificationActivity;
    }
}
