package app.account.data;

import android.accounts.Account;
import android.os.Bundle;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import timber.log.Timber;

/**
 * Adds the app's account for the given phone, storing the token as its password and in its user data.
 */
public final class AddAccountAction implements CompletableOnSubscribe {
    public final AccountRepository repository;
    public final String phone;
    public final String token;

    @Override
    public final void subscribe(CompletableEmitter it) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("account_user_phone", phone);
            bundle.putString("account_token", token);

            // The account type is the package name, the same type every lookup in
            // AccountRepository and SaveAccountSource filters on.
            Account account = new Account(phone, repository.context.getPackageName());
            // The app keeps a single account: an earlier one, of this phone or another, is removed
            // first, so the new token is stored and singleOrNull finds the account.
            for (Account old : repository.accountManager.getAccountsByType(account.type)) {
                repository.accountManager.removeAccountExplicitly(old);
            }
            if (!repository.accountManager.addAccountExplicitly(account, token, bundle)) {
                throw new IllegalStateException("account not added");
            }
            // Completion follows only an account that was added.
            it.onComplete();
        } catch (Exception error) {
            Timber.e(error);
            it.onError(error);
        }
    }

    public AddAccountAction(AccountRepository accountRepository, String phone, String token) {
        repository = accountRepository;
        this.phone = phone;
        this.token = token;
    }

}
