/*
 * Completion action for phone validation that sets the login view model's state to PhoneValidated
 * once the request completes without error.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import io.reactivex.functions.Action;

public final class ValidatePhoneSuccessAction implements Action {
    public final LoginViewModel this$0;

    public ValidatePhoneSuccessAction(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void run() {
        this.this$0.getState().setValue(SignupUiState.PhoneValidated.INSTANCE);
    }
}
