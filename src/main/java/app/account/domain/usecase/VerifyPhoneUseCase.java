/*
 * Stores the repository it is given, refusing null, for a use case that takes an Object parameter
 * and yields a Completable.
 */
package app.account.domain.usecase;

import app.usecase.UseCase;
import app.data.marker.EntityMarker;

import io.reactivex.Completable;

import app.collections.h_2;

public final class VerifyPhoneUseCase implements UseCase<Object, Completable> {
    public final EntityMarker accountRepository;

    public VerifyPhoneUseCase(EntityMarker accountRepository) {
        // The constructor fails rather than keeping a null repository.
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }
}
