package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import k.a.b_2;

/**
 * Logs and prints a login failure, then maps it through handleError; a ConflictFailure shows the
 * already-registered message.
 */
public final class LoginErrorConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        b_2.c.a("loginError", new Object[0]);
        it.printStackTrace();
        viewModel.handleError(it);
    }

    public LoginErrorConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
