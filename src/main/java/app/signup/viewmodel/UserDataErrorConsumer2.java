package app.signup.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class UserDataErrorConsumer2<T> implements Consumer {
    public final SignupViewModel2 this$0;

    public UserDataErrorConsumer2(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        SignupViewModel2 signupViewModel2 = this.this$0;
        h_2.a((Object) th, "it");
        // Prints the trace, then lets the view model turn the error into an error UI state.
        signupViewModel2.handleError(th);
    }
}
