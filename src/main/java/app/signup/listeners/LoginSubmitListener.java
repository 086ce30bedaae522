/*
 * Handles the login screen's two buttons, chosen by mode. Mode 0 switches to grocer signup and
 * finishes LoginActivity, so back navigation does not return to it. Mode 1 hands the phone text to
 * the view model's validatePhone.
 */
package app.signup.listeners;

import android.widget.EditText;

import com.torbelor.donpepe.features.signup.presentation.activities.LoginActivity;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;

public final class LoginSubmitListener implements android.view.View.OnClickListener {
  public final int mode;

  public final Object target;

  public LoginSubmitListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(android.view.View view) {
    switch(mode) {
      case 0:
      ((LoginActivity)this.target).openActivity(SignupGrocerInfoActivity.class);
            ((LoginActivity)this.target).finish();
      break;
      case 1:
      // Reads the text of the view cached under tilUserPhone, cast to EditText, and passes it
      // exactly as typed. An empty string is passed too, with no trimming or emptiness check here.
      LoginActivity.viewModelOf((LoginActivity)this.target).
            validatePhone(((EditText)((LoginActivity)this.target).findCachedView(app.ViewIds.tilUserPhone)).getText().toString());
      break;
      
      default: throw new NullPointerException();
    }
  }
}
