package app.signup.viewmodel;

public final class GetUserDataAction implements e.a.d.a_2 {
    public final SignupViewModel2 this$0;

    public GetUserDataAction(SignupViewModel2 signupViewModel2) {
        this.this$0 = signupViewModel2;
    }

    @Override
    public final void run() {
        // Login completion triggers the user-data load. Login itself never sets a success state.
        this.this$0.fetchUserData();
    }
}
