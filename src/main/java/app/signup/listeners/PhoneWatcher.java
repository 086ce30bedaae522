/*
 * Clears the error message on the phone input layout each time the text in its field changes, so
 * any error shown there disappears once the user edits. The before and after callbacks do nothing.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

import app.ViewIds;
import app.collections.h_2;

public final class PhoneWatcher implements TextWatcher {

  public final SignupUserInfoActivity activity;

  public PhoneWatcher(SignupUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    TextInputLayout tilUserPhone = (TextInputLayout) activity.findCachedView(ViewIds.tilUserPhone);
    h_2.a(tilUserPhone, "tilUserPhone");
    // Passing null to setError hides the error line.
    tilUserPhone.setError(null);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
