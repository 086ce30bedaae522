/*
 * Completion action for the login stream: once login completes, it starts the user data fetch on
 * the same login view model.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Action;

public final class GetUserDataAction implements Action {
    public final LoginViewModel this$0;

    public GetUserDataAction(LoginViewModel loginViewModel) {
        this.this$0 = loginViewModel;
    }

    @Override
    public final void run() {
        this.this$0.fetchUserData();
    }
}
