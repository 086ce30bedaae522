/*
 * Clears the error on the user first-name input layout on each text change, so a validation
 * message disappears as soon as the user edits the name.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupUserInfoActivity;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the user first name text changes.
 */
public final class UserFirstNameTextWatcher implements TextWatcher {
    public UserFirstNameTextWatcher(SignupUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * No-op; only onTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fetched through the activity's cached view lookup on every change rather than kept by
        // the watcher.
        TextInputLayout userFirstName = (TextInputLayout)this.activity.findCachedView(ViewIds.tilUserFirstName);
        // Throws if the lookup returned null, naming "tilUserFirstName".
        Intrinsics.checkExpressionValueIsNotNull(userFirstName, "tilUserFirstName");
        // Setting the error to null removes the message from the TextInputLayout.
        userFirstName.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public final SignupUserInfoActivity activity;
}
