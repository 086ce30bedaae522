/*
 * Clears the error message on the last-name input layout each time the text in its field changes,
 * so an error shown there disappears once the user edits. The before and after callbacks are
 * empty.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

import app.ViewIds;
import app.collections.h_2;

public final class LastNameWatcher implements TextWatcher {

  public final SignupUserInfoActivity activity;

  public LastNameWatcher(SignupUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    TextInputLayout tilUserLastName = (TextInputLayout) activity.findCachedView(ViewIds.tilUserLastName);
    h_2.a(tilUserLastName, "tilUserLastName");
    // A null argument to setError removes the message from the layout.
    tilUserLastName.setError(null);
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
