/*
 * Error handler for SignupViewModel.signup that prints the Throwable's stack trace and hands it to
 * handleError to post a SignupState.Error.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class SignupErrorConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        it.printStackTrace();
        viewModel.handleError(it);
    }

    public SignupErrorConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
