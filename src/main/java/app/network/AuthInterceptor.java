/*
 * OkHttp interceptor that adds credentials to every outgoing request. It reads them from the
 * account repository held by the ServiceBuilder that created it. The request is rebuilt with an
 * Authorization bearer header and, when a code is stored, a distributor-code header, then sent on.
 */
package app.network;

import android.accounts.Account;

import app.account.data.AccountRepository;

import java.io.IOException;

import kotlin.collections.ArraysKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final ServiceBuilder factory;

    public AuthInterceptor(ServiceBuilder factory) {
        this.factory = factory;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        // The data source must be an AccountRepository; any other AccountOperation makes this cast
        // throw ClassCastException.
        AccountRepository accountRepository = (AccountRepository) this.factory.accountDataSource;
        Account[] accountsByType = accountRepository.accountManager.getAccountsByType(accountRepository.context.getPackageName());
        // singleOrNull gives null both for no account and for more than one. In either case the
        // header is just "Bearer " with an empty token.
        Account account = ArraysKt.singleOrNull(accountsByType);
        String str = "";
        if (account != null) {
            String userData = accountRepository.accountManager.getUserData(account, "account_token");
            str = userData;
        }
        sb.append(str);
        requestBuilder.addHeader("Authorization", sb.toString());
        // Copies the original method and body onto the rebuilt request.
        requestBuilder.method(request.method(), request.body());
        // The distributor header is only sent when a code is stored
        if (((AccountRepository) this.factory.accountDataSource).getDistributorCode().length() != 0) {
            requestBuilder.addHeader("distributor-code", ((AccountRepository) this.factory.accountDataSource).getDistributorCode());
        }
        // Continues the chain with the rebuilt request.
        return chain.proceed(requestBuilder.build());
    }
}
