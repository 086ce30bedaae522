/*
 * Keeps the remote account source directly rather than a repository, refusing null, for a use case
 * that takes an Object parameter and yields a Completable.
 */
package app.account.domain.usecase;

import app.account.data.remote.AccountRemoteContract;
import app.usecase.UseCase;

import io.reactivex.Completable;

import app.collections.h_2;

/**
 * Unlike the other use cases, this one depends on AccountRemoteContract alone.
 */
public final class SignupUseCase implements UseCase<Object, Completable> {
    public final AccountRemoteContract accountRestSource;

    public SignupUseCase(AccountRemoteContract accountRestDataSource) {
        if (accountRestDataSource != null) {
            this.accountRestSource = accountRestDataSource;
        } else {
            h_2.a("accountRestDataSource");
            throw null;
        }
    }
}
