/*
 * Routes the two buttons of a PreLoginActivity target through its openActivity: mode 0 opens the
 * grocer signup info screen and mode 1 opens the login screen. The pre-login activity is left
 * running, so back navigation can return to it.
 */
package app.signup.listeners;

import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;

public final class LoginNavigationListener implements android.view.View.OnClickListener {
  public final int mode;

  /**
   * Cast to PreLoginActivity on each click, so it must be that activity.
   */
  public final Object target;

  public LoginNavigationListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(mode) {
      case 0:
      ((com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity)this.target).openActivity(SignupGrocerInfoActivity.class);
      break;
      case 1:
      ((com.torbelor.donpepe.features.signup.presentation.activities.PreLoginActivity)this.target).openActivity(LoginActivity.class);
      break;
      
      default: throw new NullPointerException();
    }
  }
}
