/*
 * Stores the repository it is given, refusing null, for a use case that yields a Single of
 * AccountEntity from UseCase's Params.
 */
package app.account.domain.usecase;

import app.usecase.UseCase;
import app.data.entity.AccountEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;

public final class FetchAccountUseCase implements UseCase<UseCase.Params, Single<AccountEntity>> {
    public final EntityMarker accountRepository;

    public FetchAccountUseCase(EntityMarker accountRepository) {
        // The null check runs before assignment, so the final field is only ever set to a non-null
        // value.
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
