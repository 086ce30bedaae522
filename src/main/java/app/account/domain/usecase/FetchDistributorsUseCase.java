/*
 * Stores the repository it is given, refusing null, for a use case that yields a Single list of
 * DistributorEntity from UseCase's Params.
 */
package app.account.domain.usecase;

import app.usecase.UseCase;
import app.data.entity.DistributorEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;

import java.util.List;

public final class FetchDistributorsUseCase implements UseCase<UseCase.Params, Single<List<? extends DistributorEntity>>> {
    public final EntityMarker accountRepository;

    public FetchDistributorsUseCase(EntityMarker accountRepository) {
        // The constructor fails rather than keeping a null repository.
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
