package app.brand.usecase;

import app.brand.domain.MainRepository;
import app.brand.entity.BrandEntity;

import core.usecase.UseCase;

import e.a.k_2;

import app.collections.h_2;

public final class BrandsUseCase implements UseCase<UseCase.Params, k_2<BrandEntity>> {
    public final MainRepository mainRepository;

    /**
     * A null repository is rejected, so mainRepository is never null afterwards.
     */
    public BrandsUseCase(MainRepository mainRepository) {
        if (mainRepository == null) {
            h_2.a("mainRepository");
            throw null;
        }
        this.mainRepository = mainRepository;
    }
}
