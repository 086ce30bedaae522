/*
 * Use case whose result type is a Completable for refreshing brands. It only stores the
 * MainRepository it is given, which must be non-null.
 */
package app.brand.usecase;

import app.brand.domain.MainRepository;

import app.usecase.UseCase;

import app.collections.h_2;

public final class BrandsRefreshUseCase implements UseCase<UseCase.Params, io.reactivex.Completable> {
    public final MainRepository mainRepository;

    public BrandsRefreshUseCase(MainRepository mainRepository) {
        if (mainRepository == null) {
            h_2.a("mainRepository");
            throw null;
        }
        this.mainRepository = mainRepository;
    }
}
