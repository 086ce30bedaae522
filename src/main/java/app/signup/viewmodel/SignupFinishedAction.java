package app.signup.viewmodel;

import app.signup.viewmodel.state.SignupState;
import io.reactivex.functions.Action;

/**
 * Completion handler for the signup request; completion yields SignupState.Success.
 */
public final class SignupFinishedAction implements Action {
    public final SignupViewModel viewModel;

    @Override
    public final void run() {
        viewModel.getState().a(SignupState.Success.INSTANCE);
    }

    public SignupFinishedAction(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
