package app.signup.viewmodel;

import app.signup.viewmodel.state.SignupState;
import io.reactivex.functions.Action;

/**
 * Completion handler for the signup request; completion yields SignupState.Submit, which logs in.
 */
public final class SignupFinishedAction implements Action {
    public final SignupViewModel viewModel;

    @Override
    public final void run() {
        viewModel.getState().setValue(SignupState.Submit.INSTANCE);
    }

    public SignupFinishedAction(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
