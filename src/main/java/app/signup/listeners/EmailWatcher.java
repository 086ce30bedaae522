/*
 * Clears the error message on the email input layout each time the text in its field changes, so
 * any error shown there disappears as soon as the user edits. The before and after callbacks do
 * nothing.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

import app.ViewIds;
import app.collections.h_2;

public final class EmailWatcher implements TextWatcher {

  public final SignupUserInfoActivity activity;

  public EmailWatcher(SignupUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    TextInputLayout tilUserEmail = (TextInputLayout) activity.findCachedView(ViewIds.tilUserEmail);
    h_2.a(tilUserEmail, "tilUserEmail");
    // Passing null to setError removes the message instead of showing an empty one.
    tilUserEmail.setError(null);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
