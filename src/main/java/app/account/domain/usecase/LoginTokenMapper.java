/*
 * Serves as the second login step. Given the login response, it stores the phone from the login
 * parameters with the returned token through the local account store, and returns saveAccount's
 * result as the source that LoginUseCase chains with flatMapCompletable.
 */
package app.account.domain.usecase;

import com.torbelor.donpepe.features.signup.data.model.response.LoginResponse;

import app.account.data.AccountRepository;
import app.account.data.repository.AccountRepositoryImpl;
import app.data.marker.EntityMarker;

import io.reactivex.functions.Function;

import app.collections.h_2;

public final class LoginTokenMapper<T, R> implements Function {
    public final LoginUseCase.LoginParams loginParams;
    public final LoginUseCase loginUseCase;

    public LoginTokenMapper(LoginUseCase loginUseCase, LoginUseCase.LoginParams loginParams) {
        this.loginUseCase = loginUseCase;
        this.loginParams = loginParams;
    }

    @Override
    public Object apply(Object o) {
        LoginResponse it = (LoginResponse) o;
        if (it != null) {
            EntityMarker entityMarker = this.loginUseCase.accountRepository;
            // The phone comes from the parameters rather than the response, so the saved pair is
            // the phone sent in the request plus the server's token.
            String phone = this.loginParams.getLoginEntity().getPhone();
            String token = it.getToken();
            AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) entityMarker;
            // A null phone or token never reaches saveAccount; the phone is checked first.
            if (phone == null) {
                h_2.a("phone");
                throw null;
            } else if (token != null) {
                // The local store is reached by casting accountDataSource, so it must implement
                // AccountRepository.
                return ((AccountRepository) accountRepositoryImpl.accountDataSource).saveAccount(phone, token);
            } else {
                h_2.a("token");
                throw null;
            }
        } else {
            h_2.a("it");
            throw null;
        }
    }
}
