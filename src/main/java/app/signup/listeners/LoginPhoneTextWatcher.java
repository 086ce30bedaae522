/*
 * Resets the login screen's phone error display whenever the phone text changes, then asks the
 * activity to re-check its continue button.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ViewIds;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the login phone text changes.
 */
public final class LoginPhoneTextWatcher implements TextWatcher {
    public LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Undoes what LoginStateObserver sets on an ErrorDialog state: it restores the normal input
     * background and hides the phone-not-found notice.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        ((ConstraintLayout) activity.findCachedView(ViewIds.clUserPhone)).setBackgroundResource(R.drawable.bg_input_field);
        ConstraintLayout clPhoneNotFound = (ConstraintLayout)activity.findCachedView(ViewIds.clPhoneNotFound);
        Intrinsics.checkExpressionValueIsNotNull(clPhoneNotFound, "clPhoneNotFound");
        clPhoneNotFound.setVisibility(View.GONE);
        // Runs after the notice is hidden, so the continue button that was disabled on error can
        // be enabled again under the activity's own rule.
        LoginActivity.updateContinueButtonOf(activity);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * The login screen whose views this watcher updates.
     */
    public final LoginActivity activity;
}
