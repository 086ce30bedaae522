/*
 * Completion handler for SignupViewModel.login that logs the success and then starts
 * fetchUserData, so user data is requested only after login completes.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Action;
import timber.log.Timber;

public final class LoginSuccessAction implements Action {
    public final SignupViewModel viewModel;

    @Override
    public final void run() {
        Timber.d("LoginSuccess");
        viewModel.fetchUserData();
    }

    public LoginSuccessAction(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
