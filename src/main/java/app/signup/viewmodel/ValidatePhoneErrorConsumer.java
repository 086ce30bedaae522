package app.signup.viewmodel;

public final class ValidatePhoneErrorConsumer<T> implements e.a.d.c_2 {
    public final SignupViewModel2 this$0;

    public ValidatePhoneErrorConsumer(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        SignupViewModel2 signupViewModel2 = this.this$0;
        f.c.b.h_2.a((Object) th, "it");
        // Unlike the login error path, no stack trace is printed before the error is mapped.
        signupViewModel2.handleError(th);
    }
}
