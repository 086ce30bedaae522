/*
 * Error handler for SignupViewModel.login. It logs a debug line, prints the stack trace and passes
 * the Throwable to handleError, which posts a SignupState.Error.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class LoginErrorConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        Timber.d("loginError");
        it.printStackTrace();
        viewModel.handleError(it);
    }

    public LoginErrorConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
