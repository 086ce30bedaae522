/*
 * Subscription hook for SignupViewModel.signup. When the request is subscribed it receives the
 * Disposable and posts SignupState.Loading, so the state shows progress before any result arrives.
 */
package app.signup.viewmodel;

import app.signup.viewmodel.state.SignupState;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SignupStartedConsumer<T> implements Consumer {
    public final SignupViewModel viewModel;

    @Override
    public void accept(Object value) {
        Disposable disposable = (Disposable) value;
        viewModel.getState().setValue(SignupState.Loading.INSTANCE);
    }

    public SignupStartedConsumer(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
