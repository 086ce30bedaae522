/*
 * Stores the repository it is given, refusing null, for a use case that takes an Object parameter
 * and yields a Single list of ProvinceEntity.
 */
package app.account.domain.usecase;

import app.usecase.UseCase;
import app.data.entity.ProvinceEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;

import java.util.List;

public final class FetchProvincesUseCase implements UseCase<Object, Single<List<? extends ProvinceEntity>>> {
    public final EntityMarker accountRepository;

    public FetchProvincesUseCase(EntityMarker accountRepository) {
        // The constructor fails rather than keeping a null repository.
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
