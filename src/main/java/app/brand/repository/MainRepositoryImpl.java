/*
 * Repository holding one brand data source and one account data source, both required at
 * construction. BrandsUseCase and BrandsRefreshUseCase reach it only through the MainRepository
 * interface.
 */
package app.brand.repository;

import app.account.remote.AccountSource;
import app.brand.domain.MainRepository;
import app.brand.remote.BrandSource;

import app.collections.h_2;

public final class MainRepositoryImpl implements MainRepository {
    public final AccountSource mainAccountDataSource;
    public final BrandSource mainRestDataSource;

    public MainRepositoryImpl(BrandSource mainRestDataSource, AccountSource mainAccountDataSource) {
        if (mainRestDataSource == null) {
            h_2.a("mainRestDataSource");
            throw null;
        }
        // The brand source is checked first, so when both arguments are null it is the one that
        // fails.
        if (mainAccountDataSource == null) {
            h_2.a("mainAccountDataSource");
            throw null;
        }
        this.mainRestDataSource = mainRestDataSource;
        this.mainAccountDataSource = mainAccountDataSource;
    }
}
