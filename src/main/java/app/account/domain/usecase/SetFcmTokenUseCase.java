/*
 * Sends a Firebase Cloud Messaging token to the account service with a PUT and passes the Maybe
 * reply through parseResult. It then turns the result into a Completable with ignoreElement, so
 * callers see only completion or error. FcmTokenParams carries the token and compares by it.
 */
package app.account.domain.usecase;

import com.torbelor.donpepe.features.signup.data.model.request.SaveFcmTokenRequest;

import app.account.data.remote.AccountRestDataSource;
import app.account.data.repository.AccountRepositoryImpl;
import app.usecase.UseCase;
import app.data.marker.EntityMarker;

import io.reactivex.Completable;

import app.collections.h_2;

public final class SetFcmTokenUseCase implements UseCase<SetFcmTokenUseCase.FcmTokenParams, Completable> {
    public final EntityMarker accountRepository;

    public SetFcmTokenUseCase(EntityMarker accountRepository) {
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }

    @Override
    public Completable execute(FcmTokenParams params) {
        if (params != null) {
            EntityMarker accountRepository = this.accountRepository;
            String fcmToken = params.fcmToken;
            // The remote source is reached through this cast, so the repository must be an
            // AccountRepositoryImpl; the token is checked before that source is read.
            AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) accountRepository;
            if (fcmToken == null) {
                h_2.a("fcmToken");
                throw null;
            }
            AccountRestDataSource accountRestDataSource = (AccountRestDataSource) accountRepositoryImpl.accountRestSource;
            // ignoreElement drops any value: an empty Maybe and one with a value both complete,
            // and only an error propagates.
            Completable completable = accountRestDataSource.parseResult(accountRestDataSource.accountService.setFcmToken(new SaveFcmTokenRequest(fcmToken))).ignoreElement();
            h_2.a(completable, "parseResult(accountServi\u2026         .ignoreElement()");
            return completable;
        }
        h_2.a("params");
        throw null;
    }

    /**
     * Holds one token string, refused if null.
     */
    public static final class FcmTokenParams {
        public final String fcmToken;

        public FcmTokenParams(String fcmToken) {
            if (fcmToken != null) {
                this.fcmToken = fcmToken;
            } else {
                h_2.a("fcmToken");
                throw null;
            }
        }

        /**
         * The same instance is equal at once; otherwise only another FcmTokenParams can be equal,
         * decided by comparing the tokens.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FcmTokenParams) {
                    FcmTokenParams fcmTokenParams = (FcmTokenParams) other;
                    if (h_2.a((Object) this.fcmToken, (Object) fcmTokenParams.fcmToken)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the String hash of the token, so params built from equal token strings hash alike.
         */
        public final int hashCode() {
            String str = this.fcmToken;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        /**
         * Produces Params(fcmToken=...) with the token text included.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(fcmToken=");
            sb.append(this.fcmToken);
            sb.append(")");
            return sb.toString();
        }
    }
}
