/*
 * Performs the write behind AccountRepository.updateAccount each time the returned Single is
 * subscribed, looking up the account and storing five fields under the keys that fetchAccount and
 * getDistributorCode read back.
 */
package app.account.data;

import android.accounts.Account;

import app.errors.Failure;
import app.data.entity.AccountEntity;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.collections.ArraysKt;
import timber.log.Timber;

/**
 * Writes the entity's fields into the user data of the app's account; fails with
 * {@link Failure.NotLoggedError} when there is no single account.
 */
public final class SaveAccountSource implements SingleOnSubscribe<AccountEntity> {
    public final AccountRepository repository;
    public final AccountEntity entity;

    @Override
    public final void subscribe(SingleEmitter<AccountEntity> it) {
        try {
            Account[] accounts = repository.accountManager.getAccountsByType(repository.context.getPackageName());


            Account account = ArraysKt.singleOrNull(accounts);
            if (account == null) {
                it.onError(new Failure.NotLoggedError(0, 1));
                // Returning here keeps the writes, which need an account, from running after the
                // error.
                return;
            }
            repository.accountManager.setUserData(account, "account_id", entity.id);
            repository.accountManager.setUserData(account, "account_user_first_name", entity.firstName);
            repository.accountManager.setUserData(account, "account_user_last_name", entity.lastName);
            repository.accountManager.setUserData(account, "account_grocer_name", entity.grocerName);
            repository.accountManager.setUserData(account, "account_distributor_code", entity.distributorCode);
            // The emitted value is the entity passed in, not one read back, so a later
            // fetchAccount result can differ: its distributor code is always empty.
            it.onSuccess(entity);

        } catch (Exception error) {
            Timber.e(error);
            it.onError(error);
        }
    }

    public SaveAccountSource(AccountRepository accountRepository, AccountEntity accountEntity) {
        repository = accountRepository;
        entity = accountEntity;
    }

}
