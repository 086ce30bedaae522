/*
 * RxJava error callback for phone validation that passes each Throwable to the login view model's
 * handleError, without printing its stack trace.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class ValidatePhoneErrorConsumer<T> implements Consumer {
    public final LoginViewModel this$0;

    public ValidatePhoneErrorConsumer(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LoginViewModel loginViewModel = this.this$0;
        h_2.a((Object) th, "it");
        loginViewModel.handleError(th);
    }
}
