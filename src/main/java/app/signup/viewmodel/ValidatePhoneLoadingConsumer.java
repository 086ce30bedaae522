/*
 * Subscribe-time callback for phone validation that sets the login view model's state to Loading
 * as soon as the stream is subscribed. The Disposable is ignored.
 */
package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class ValidatePhoneLoadingConsumer<T> implements Consumer {
    public final LoginViewModel this$0;

    public ValidatePhoneLoadingConsumer(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.this$0.getState().setValue(SignupUiState.Loading.INSTANCE);
    }
}
