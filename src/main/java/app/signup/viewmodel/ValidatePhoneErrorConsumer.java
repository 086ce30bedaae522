package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class ValidatePhoneErrorConsumer<T> implements Consumer {
    public final SignupViewModel2 this$0;

    public ValidatePhoneErrorConsumer(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SignupViewModel2 signupViewModel2 = this.this$0;
        h_2.a((Object) th, "it");
        // Unlike the login error path, no stack trace is printed before the error is mapped.
        signupViewModel2.handleError(th);
    }
}
