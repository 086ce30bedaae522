package app.signup.viewmodel.state;

import app.signup.models.AccountModel;

/**
 * States of the sign-up submit: SignupViewModel posts them and SignupUserStateObserver reads them.
 */
public abstract class SignupState {

    public static final class Loading extends SignupState {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * The grocer is registered; logging in comes next.
     */
    public static final class Submit extends SignupState {
        public static final Submit INSTANCE = new Submit();
    }

    /**
     * Logged in with the stored account.
     */
    public static final class Success extends SignupState {
        public final AccountModel account;

        public Success(AccountModel account) {
            this.account = account;
        }
    }

    /**
     * message is a string resource.
     */
    public static final class Error extends SignupState {
        public final int message;

        public Error(int message) {
            this.message = message;
        }
    }
}
