/*
 * Drives the login screen from the SignupUiState values delivered through LiveData's Observer
 * callback. Loading shows progress, and PhoneValidated opens phone verification with the typed
 * phone. ErrorDialog marks the phone field and disables continue. Success logs the event and opens
 * the main screen with the account. ErrorMessage hides progress and shows a popup. Any other value
 * is ignored.
 */
package app.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ViewIds;
import core.platform.BaseActivity;
import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import com.google.android.material.button.MaterialButton;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.phoneverification.presentation.PhoneVerificationActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStateObserver<T> implements Observer {

    @Override
    public void onChanged(Object value) {
        // The cast is unchecked, so a value that is not a SignupUiState throws ClassCastException.
        SignupUiState state = (SignupUiState) value;

        if (state instanceof SignupUiState.Loading) {
            this.activity.showProgress();
        } else if (state instanceof SignupUiState.PhoneValidated) {
            Intent intent = new Intent(this.activity, PhoneVerificationActivity.class);
            // The phone is read from the view at this moment, not taken from the state.
            EditText userPhone = (EditText) this.activity.findCachedView(ViewIds.tilUserPhone);
            Intrinsics.checkExpressionValueIsNotNull(userPhone, "tilUserPhone");
            intent.putExtra("extra_phone", userPhone.getText().toString());
            // Request code 100 identifies this result when the verification screen returns to the
            // activity.
            this.activity.startActivityForResult(intent, 100);
        } else if (state instanceof SignupUiState.ErrorDialog) {
            this.activity.hideProgress();
            ((ConstraintLayout) this.activity.findCachedView(ViewIds.clUserPhone)).setBackgroundResource(R.drawable.bg_input_field_error);
            ConstraintLayout phoneNotFound = (ConstraintLayout) this.activity.findCachedView(ViewIds.clPhoneNotFound);
            Intrinsics.checkExpressionValueIsNotNull(phoneNotFound, "clPhoneNotFound");
            phoneNotFound.setVisibility(View.VISIBLE);
            MaterialButton continueButton = (MaterialButton) this.activity.findCachedView(ViewIds.btnContinue);
            Intrinsics.checkExpressionValueIsNotNull(continueButton, "btnContinue");
            // Continue stays disabled until LoginPhoneTextWatcher re-evaluates it on the next text
            // change.
            continueButton.setEnabled(false);
        } else if(state instanceof SignupUiState.Success) {
            this.activity.hideProgress();
            this.activity.logEvent("login");

            Activity context = activity;


            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so pressing Back from
            // the main screen does not return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The Success state's account is passed under the key "extra_account".
            intent.putExtra("extra_account", ((SignupUiState.Success) state).account);
            context.startActivity(intent);
            // Finishes the login activity as well, after starting the main screen.
            activity.finish();
        } else if(state instanceof SignupUiState.ErrorMessage) {
            this.activity.hideProgress();
            activity.showAppPopup(((SignupUiState.ErrorMessage) state).message);
        }
    }

    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity) {
        this.activity = activity;
    }

}
