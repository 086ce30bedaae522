package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;

public final class LoginLoadingConsumer<T> implements e.a.d.c_2 {
    public final SignupViewModel2 this$0;

    public LoginLoadingConsumer(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        e.a.b.b_2 disposable = (e.a.b.b_2) obj;
        // Runs on subscription to the login call, so Loading is set before any result or error
        // arrives.
        this.this$0.getState().a(SignupUiState.Loading.INSTANCE);
    }
}
