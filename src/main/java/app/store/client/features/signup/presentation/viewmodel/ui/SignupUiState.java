package app.store.client.features.signup.presentation.viewmodel.ui;

import app.signup.models.AccountModel;

/**
 * States of the phone login: LoginViewModel posts them and LoginStateObserver reads them.
 */
public abstract class SignupUiState {

    public static final class Loading extends SignupUiState {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * The phone is registered, so its code can be verified.
     */
    public static final class PhoneValidated extends SignupUiState {
        public static final PhoneValidated INSTANCE = new PhoneValidated();
    }

    /**
     * The phone is not registered. The arguments are those of a defaulted constructor and carry
     * nothing that is read.
     */
    public static final class ErrorDialog extends SignupUiState {
        public ErrorDialog(int message, int defaults) {
        }
    }

    /**
     * message is a string resource.
     */
    public static final class ErrorMessage extends SignupUiState {
        public final int message;

        public ErrorMessage(int message) {
            this.message = message;
        }
    }

    public static final class Success extends SignupUiState {
        public final AccountModel account;

        public Success(AccountModel account) {
            this.account = account;
        }
    }
}
