package app.account.domain.usecase;

import app.account.data.remote.AccountMapper;
import app.account.data.remote.AccountRestDataSource;
import app.account.data.repository.AccountRepositoryImpl;
import app.core.usecase.UseCase;
import app.data.entity.AccountEntity;
import app.data.marker.EntityMarker;

import e.a.o;

import app.collections.h_2;

/**
 * Fetches the remote profile, then stores it locally, and emits the stored result.
 */
public final class GetUserDataUseCase implements UseCase<UseCase.Params, o<AccountEntity>> {
    public final EntityMarker accountRepository;

    public GetUserDataUseCase(EntityMarker accountRepository) {
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }

    @Override
    public o<AccountEntity> execute(UseCase.Params params) {
        // Null params are rejected, even though no field of params is read.
        if (params == null) {
            h_2.a("params");
            throw null;
        }
        k.a.b_2.c.a("GetUserData", new Object[0]);
        // Both casts must hold: the repository is an AccountRepositoryImpl whose remote source is
        // an AccountRestDataSource. Otherwise ClassCastException is thrown.
        AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) this.accountRepository;
        AccountRestDataSource accountRestDataSource = (AccountRestDataSource) accountRepositoryImpl.accountRestSource;
        // The profile response is converted to an entity before the saving step sees it.
        o<AccountEntity> accountO = accountRestDataSource.transformSingle(accountRestDataSource.accountService.getProfile()).c(AccountMapper.INSTANCE);
        h_2.a(accountO, "parseResult(accountServi\u2026esponseMapper().map(it) }");
        // Store the fetched profile before emitting it
        SaveUserDataMapper saveUserDataMapper = new SaveUserDataMapper(this);
        e.a.e.b.b_2.a(saveUserDataMapper, "mapper is null");
        o<AccountEntity> savedAccount = d.c.a.b.c.e.d_2.a(new e.a.e.e.f.d_2(accountO, saveUserDataMapper));
        h_2.a(savedAccount, "accountRepository.getUse\u2026sitory.saveUserData(it) }");
        return savedAccount;
    }
}
