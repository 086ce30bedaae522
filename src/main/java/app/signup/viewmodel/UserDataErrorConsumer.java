/*
 * Error handler for SignupViewModel.fetchUserData that prints the stack trace and passes the
 * Throwable to handleError, which maps it to a SignupState.Error.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class UserDataErrorConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        it.printStackTrace();
        viewModel.handleError(it);
    }

    public UserDataErrorConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
