/*
 * RxJava error callback for the user-data fetch. It prints the Throwable's stack trace, then lets
 * the login view model's handleError choose the error state.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class UserDataErrorConsumer2<T> implements Consumer {
    public final LoginViewModel this$0;

    public UserDataErrorConsumer2(LoginViewModel loginViewModel) {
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
