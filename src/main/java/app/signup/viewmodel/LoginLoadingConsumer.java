/*
 * Subscribe-time callback for the login stream that sets the login view model's state to Loading
 * before any result arrives. The Disposable argument is cast but not used.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class LoginLoadingConsumer<T> implements Consumer {
    public final LoginViewModel this$0;

    public LoginLoadingConsumer(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.this$0.getState().setValue(SignupUiState.Loading.INSTANCE);
    }
}
