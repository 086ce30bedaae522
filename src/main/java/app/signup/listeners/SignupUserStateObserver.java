/*
 * Reacts to SignupState on the user-info signup screen. Loading shows progress, and Submit starts
 * a login with the registered phone. Success logs the event and opens the main screen with the
 * account, while Error hides progress and shows the message in a popup. Values of other types are
 * ignored.
 */
package app.signup.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import core.platform.BaseActivity;
import app.signup.viewmodel.state.SignupState;
import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

public final class SignupUserStateObserver<T> implements Observer {
    public SignupUserStateObserver(SignupUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // An unchecked cast: a value that is not a SignupState throws ClassCastException.
        SignupState state = (SignupState) value;
        if (state instanceof SignupState.Loading) {
            this.activity.showProgress();
        } else if (state instanceof SignupState.Submit) {
            // Submit follows the registration: logging in with the registered phone ends in Success.
            this.activity.getSignupViewModel().login(this.activity.signupVM.userPhone);
        } else if (state instanceof SignupState.Success) {

            // Logged as "login" because this success comes from the login started on Submit.
            this.activity.logEvent("login");

            Activity context = activity;


            Intent intent = new Intent(context, MainActivity.class);
            // Clears the task, so the signup screens are no longer on the back stack once the main
            // screen opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("extra_account", ((SignupState.Success) state).account);
            context.startActivity(intent);
            activity.finish();
        } else if(state instanceof SignupState.Error) {
            // Progress is hidden here, on the error path.
            this.activity.hideProgress();
            activity.showAppPopup(((SignupState.Error) state).message);
        }
    }

    /**
     * The signup screen whose view model and views this observer uses.
     */
    public final SignupUserInfoActivity activity;
}
