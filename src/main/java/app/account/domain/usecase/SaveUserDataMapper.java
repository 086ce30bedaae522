/*
 * Serves as the flatMap step of GetUserDataUseCase, saving each fetched AccountEntity through the
 * use case's repository and returning the resulting Single.
 */
package app.account.domain.usecase;

import app.account.data.repository.AccountRepositoryImpl;
import app.data.entity.AccountEntity;
import app.data.marker.EntityMarker;

import io.reactivex.functions.Function;

import app.collections.h_2;

public final class SaveUserDataMapper<T, R> implements Function {
    public final GetUserDataUseCase getUserDataUseCase;

    /**
     * Keeps the use case so the repository is read at apply time.
     */
    public SaveUserDataMapper(GetUserDataUseCase getUserDataUseCase) {
        this.getUserDataUseCase = getUserDataUseCase;
    }

    @Override
    public Object apply(Object o) {
        AccountEntity it = (AccountEntity) o;
        if (it != null) {
            EntityMarker accountRepository = this.getUserDataUseCase.accountRepository;
            // The repository must be an AccountRepositoryImpl for this cast; a null entity is
            // rejected before any save.
            return ((AccountRepositoryImpl) accountRepository).saveUserData(it);
        }
        h_2.a("it");
        throw null;
    }
}
