package app.signup.viewmodel;

import io.reactivex.functions.Action;

public final class GetUserDataAction implements Action {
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
