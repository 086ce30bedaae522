/*
 * Stores the repository it is given, refusing null, for a use case that takes an Object parameter
 * and yields a Single list of DistrictEntity.
 */
package app.account.domain.usecase;

import app.usecase.UseCase;
import app.data.entity.DistrictEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;

import java.util.List;

public final class FetchDistrictsUseCase implements UseCase<Object, Single<List<? extends DistrictEntity>>> {
    public final EntityMarker accountRepository;

    public FetchDistrictsUseCase(EntityMarker accountRepository) {
        // The constructor fails rather than keeping a null repository.
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
