package app.signup.viewmodel.state;

import app.signup.models.AccountModel;

/**
 * Whether an account is stored: AccountViewModel posts it and SplashObserver reads it.
 */
public abstract class AuthState {

    public static final class Authenticated extends AuthState {
        public final AccountModel account;

        public Authenticated(AccountModel account) {
            this.account = account;
        }
    }

    public static final class Unauthenticated extends AuthState {
        public static final Unauthenticated INSTANCE = new Unauthenticated();
    }
}
