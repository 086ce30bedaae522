/*
 * Reacts to authentication state changes for the splash screen. An authenticated state opens the
 * main screen with the account attached, and an unauthenticated state opens the pre-login screen.
 * Both cases then finish the splash activity, and any other state leaves it open.
 */
package app.signup.listeners;

import android.app.Activity;
import android.content.Intent;

import com.torbelor.donpepe.features.main.presentation.activities.MainActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SplashActivity;

import app.signup.viewmodel.state.AuthState;
import androidx.lifecycle.Observer;

public final class SplashObserver<T> implements Observer {

  public final SplashActivity activity;

  public SplashObserver(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object it) {
    // A value that is not an AuthState fails this cast. A null value passes the cast, matches
    // neither branch and takes the early return.
    AuthState state = (AuthState) it;

    if (state instanceof AuthState.Authenticated) {
      SplashActivity.stopRunnable(activity);

      Activity context = activity;
      Intent intent = new Intent(context, MainActivity.class);
      intent.putExtra("extra_account", ((AuthState.Authenticated) state).account);
      context.startActivity(intent);

    } else if (state instanceof AuthState.Unauthenticated) {
      activity.openActivity(PreLoginActivity.class);

    } else {
      return;
    }

    activity.finish();
  }
}
