/*
 * Clears the error on the grocer name input layout on every text change, so a validation message
 * goes away as soon as the user types.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the grocer name text changes.
 */
public final class GrocerNameTextWatcher implements TextWatcher {
    public GrocerNameTextWatcher(SignupGrocerInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Unused callback; the watcher acts only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fetched on each change through the activity's cached view lookup.
        TextInputLayout grocerName = (TextInputLayout)this.activity.findCachedView(ViewIds.tilGrocerName);
        // checkExpressionValueIsNotNull throws if the view is missing, naming "tilGrocerName".
        Intrinsics.checkExpressionValueIsNotNull(grocerName, "tilGrocerName");
        // A null error clears the message shown by the layout.
        grocerName.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public final SignupGrocerInfoActivity activity;
}
