/*
 * Bundles the local account store with the remote source, which use cases reach through casts.
 * Saving a fetched profile is passed on to the local store's updateAccount.
 */
package app.account.data.repository;

import app.account.data.AccountOperation;
import app.account.data.AccountRepository;
import app.account.data.remote.AccountRemoteContract;
import app.data.entity.AccountEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;

import timber.log.Timber;

public final class AccountRepositoryImpl implements EntityMarker {
    public final AccountRemoteContract accountRestSource;
    public final AccountOperation accountDataSource;

    /**
     * Both sources are required, and the local store is checked first.
     */
    public AccountRepositoryImpl(AccountOperation accountDataSource, AccountRemoteContract accountRestSource) {
        if (accountDataSource == null) {
            h_2.a("accountAccountDataSource");
            throw null;
        }
        if (accountRestSource == null) {
            h_2.a("accountRestDataSource");
            throw null;
        }
        this.accountDataSource = accountDataSource;
        this.accountRestSource = accountRestSource;
    }

    /**
     * Logs and returns the local store's Single; a null account is rejected before anything is
     * logged.
     */
    public Single<AccountEntity> saveUserData(AccountEntity account) {
        if (account != null) {
            Timber.d("saveUserData");
            // The field is typed as AccountOperation, so this cast fails unless the object is also
            // an AccountRepository.
            return ((AccountRepository) this.accountDataSource).updateAccount(account);
        }
        h_2.a("account");
        throw null;
    }
}
