package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class LoginErrorConsumer2<T> implements Consumer {
    public final SignupViewModel2 this$0;

    public LoginErrorConsumer2(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        SignupViewModel2 signupViewModel2 = this.this$0;
        h_2.a((Object) th, "it");
        // Login failures share the same error mapping as user-data failures.
        signupViewModel2.handleError(th);
    }
}
