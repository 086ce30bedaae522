/*
 * Clears the error on the grocer code input layout whenever its text changes, so a validation
 * message disappears as soon as the user edits the entry.
 */
package app.signup.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.torbelor.donpepe.features.signup.presentation.activities.SignupGrocerInfoActivity;

import app.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps track of the grocer code text changes.
 */
public final class GrocerCodeTextWatcher implements TextWatcher {
    public GrocerCodeTextWatcher(SignupGrocerInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onTextChanged does any work; this method and afterTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The layout is fetched through the activity's cached lookup on every change instead of
        // being held by the watcher.
        TextInputLayout grocerCode = (TextInputLayout)this.activity.findCachedView(ViewIds.tilGrocerCode);
        // Throws if the lookup returned null, naming "tilGrocerCode" in the message.
        Intrinsics.checkExpressionValueIsNotNull(grocerCode, "tilGrocerCode");
        // Passing null removes the error text shown by the TextInputLayout.
        grocerCode.setError(null);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public final SignupGrocerInfoActivity activity;
}
