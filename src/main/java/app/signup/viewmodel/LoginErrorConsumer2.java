/*
 * RxJava error callback for the login stream. It prints the Throwable's stack trace, then passes
 * it to the login view model's handleError, which picks an error state.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class LoginErrorConsumer2<T> implements Consumer {
    public final LoginViewModel this$0;

    public LoginErrorConsumer2(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        LoginViewModel loginViewModel = this.this$0;
        h_2.a((Object) th, "it");
        loginViewModel.handleError(th);
    }
}
