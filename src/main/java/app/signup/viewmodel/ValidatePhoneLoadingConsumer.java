package app.signup.viewmodel;

import app.store.client.features.signup.presentation.viewmodel.ui.SignupUiState;

public final class ValidatePhoneLoadingConsumer<T> implements e.a.d.c_2 {
    public final SignupViewModel2 this$0;

    public ValidatePhoneLoadingConsumer(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        e.a.b.b_2 disposable = (e.a.b.b_2) obj;
        // Set on subscription, so Loading always comes before PhoneValidated or an error state.
        this.this$0.getState().a(SignupUiState.Loading.INSTANCE);
    }
}
