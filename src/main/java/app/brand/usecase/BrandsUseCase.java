/*
 * Use case whose result type is an Observable emitting individual BrandEntity items. It only
 * stores the MainRepository it receives, which must not be null.
 */
package app.brand.usecase;

import app.brand.domain.MainRepository;
import app.brand.entity.BrandEntity;

import app.usecase.UseCase;

import io.reactivex.Observable;

import app.collections.h_2;

public final class BrandsUseCase implements UseCase<UseCase.Params, Observable<BrandEntity>> {
    public final MainRepository mainRepository;

    public BrandsUseCase(MainRepository mainRepository) {
        if (mainRepository == null) {
            h_2.a("mainRepository");
            throw null;
        }
        this.mainRepository = mainRepository;
    }
}
