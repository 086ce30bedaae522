package app.signup.viewmodel;

import io.reactivex.functions.Action;
import k.a.b_2;

/**
 * After login completes, logs the event and fetches the user's data, which leads to Authenticated.
 */
public final class LoginSuccessAction implements Action {
    public final SignupViewModel viewModel;

    @Override
    public final void run() {
        b_2.c.a("LoginSuccess", new Object[0]);
        viewModel.fetchUserData();
    }

    public LoginSuccessAction(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
