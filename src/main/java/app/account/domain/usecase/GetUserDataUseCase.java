/*
 * Fetches the grocer profile from the remote service, converts it to an AccountEntity and saves it
 * locally before the Single emits. Data flows from getProfile through transformSingle and
 * AccountMapper, then into SaveUserDataMapper, which calls the repository's saveUserData.
 */
package app.account.domain.usecase;

import app.account.data.remote.AccountMapper;
import app.account.data.remote.AccountRestDataSource;
import app.account.data.repository.AccountRepositoryImpl;
import app.usecase.UseCase;
import app.data.entity.AccountEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Single;

import app.collections.h_2;
import timber.log.Timber;

public final class GetUserDataUseCase implements UseCase<UseCase.Params, Single<AccountEntity>> {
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
    public Single<AccountEntity> execute(UseCase.Params params) {
        // Params carries nothing that is used, but null is still refused.
        if (params == null) {
            h_2.a("params");
            throw null;
        }
        Timber.d("GetUserData");
        // The remote service is reached through this cast and the AccountRestDataSource cast
        // below, so the repository must be an AccountRepositoryImpl.
        AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) this.accountRepository;
        AccountRestDataSource accountRestDataSource = (AccountRestDataSource) accountRepositoryImpl.accountRestSource;
        Single<AccountEntity> accountO = accountRestDataSource.transformSingle(accountRestDataSource.accountService.getProfile()).map(AccountMapper.INSTANCE);
        h_2.a(accountO, "parseResult(accountServi\u2026esponseMapper().map(it) }");
        // Store the fetched profile before emitting it
        SaveUserDataMapper saveUserDataMapper = new SaveUserDataMapper(this);
        // With flatMap, the emitted entity is whatever saveUserData's Single yields, and a failed
        // save fails the whole result.
        Single<AccountEntity> savedAccount = accountO.flatMap(saveUserDataMapper);
        h_2.a(savedAccount, "accountRepository.getUse\u2026sitory.saveUserData(it) }");
        return savedAccount;
    }
}
