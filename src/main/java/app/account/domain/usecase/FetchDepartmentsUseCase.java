package app.account.domain.usecase;

import app.core.usecase.UseCase;
import app.data.entity.DepartmentEntity;
import app.data.marker.EntityMarker;

import e.a.o;

import app.collections.h_2;

import java.util.List;

/**
 * Holds the repository for department lookups; a null repository is rejected at construction.
 */
public final class FetchDepartmentsUseCase implements UseCase<UseCase.Params, o<List<? extends DepartmentEntity>>> {
    public final EntityMarker accountRepository;

    public FetchDepartmentsUseCase(EntityMarker accountRepository) {
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
