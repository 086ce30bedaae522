/*
 * Logs a grocer in by phone. It sends a LoginRequest built from the parameters through the remote
 * source, then hands the response to LoginTokenMapper, which stores the phone and token locally.
 * The returned Completable ends only when that save ends.
 */
package app.account.domain.usecase;

import com.torbelor.donpepe.features.signup.data.model.request.LoginRequest;

import app.account.data.remote.AccountRestDataSource;
import app.account.data.repository.AccountRepositoryImpl;
import app.usecase.UseCase;
import app.data.entity.LoginEntity;
import app.data.marker.EntityMarker;

import io.reactivex.Completable;

import app.collections.h_2;

public final class LoginUseCase implements UseCase<LoginUseCase.LoginParams, Completable> {
    public final EntityMarker accountRepository;

    public LoginUseCase(EntityMarker accountRepository) {
        if (accountRepository != null) {
            this.accountRepository = accountRepository;
        } else {
            h_2.a("accountRepository");
            throw null;
        }
    }

    @Override
    public Completable execute(LoginParams params) {
        if (params != null) {
            EntityMarker accountRepository = this.accountRepository;
            LoginEntity loginEntity = params.loginEntity;
            // Both the remote source and the local store are reached through this cast, so the
            // repository must be an AccountRepositoryImpl.
            AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) accountRepository;
            if (loginEntity == null) {
                h_2.a("loginEntity");
                throw null;
            }
            AccountRestDataSource accountRestDataSource = (AccountRestDataSource) accountRepositoryImpl.accountRestSource;
            // flatMapCompletable chains the save after the login response, so an error from either
            // the request or the save fails the Completable.
            Completable loginResponse = accountRestDataSource.transformSingle(accountRestDataSource.accountService.login(new LoginRequest(loginEntity.phone))).flatMapCompletable(new LoginTokenMapper(this, params));
            h_2.a(loginResponse, "accountRepository.login(\u2026e,it.token)\n            }");
            return loginResponse;
        }
        h_2.a("params");
        throw null;
    }

    /**
     * Wraps the login entity; equality, hash and text all follow that entity alone.
     */
    public static final class LoginParams {
        public final LoginEntity loginEntity;

        public LoginParams(LoginEntity loginEntity) {
            if (loginEntity != null) {
                this.loginEntity = loginEntity;
            } else {
                h_2.a("loginEntity");
                throw null;
            }
        }

        public final LoginEntity getLoginEntity() {
            return loginEntity;
        }

        /**
         * The same instance is equal at once; otherwise only another LoginParams can be equal,
         * decided by comparing the entities.
         */
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LoginParams) {
                    LoginParams loginParams = (LoginParams) other;
                    if (h_2.a(this.loginEntity, loginParams.loginEntity)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the entity's hash, with 0 for a null entity.
         */
        public final int hashCode() {
            LoginEntity loginEntity = this.loginEntity;
            if (loginEntity != null) {
                return loginEntity.hashCode();
            }
            return 0;
        }

        /**
         * Produces Params(loginEntity=...) using the entity's own toString.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(loginEntity=");
            sb.append(this.loginEntity);
            sb.append(")");
            return sb.toString();
        }
    }
}
