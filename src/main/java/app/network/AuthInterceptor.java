package app.network;

import android.accounts.Account;

import app.account.data.AccountRepository;

import d.c.a.b.c.e.d_2;

import g.E;
import g.M;
import g.Q;
import g.a.c.g_2;

/**
 * Rebuilds every outgoing request with an Authorization header, and adds a distributor-code header
 * when one is stored.
 */
public final class AuthInterceptor implements E {
    public final ServiceBuilder factory;

    public AuthInterceptor(ServiceBuilder factory) {
        this.factory = factory;
    }

    @Override
    public final Q a(E.a_2 chain) {
        g_2 realChain = (g_2) chain;
        M request = realChain.f;
        M.a_2 requestBuilder = request.c();
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        // The factory's accountDataSource must be an AccountRepository, or this cast throws.
        AccountRepository accountRepository = (AccountRepository) this.factory.accountDataSource;
        // Accounts are looked up using the app's package name as the account type.
        Account[] accountsByType = accountRepository.accountManager.getAccountsByType(accountRepository.context.getPackageName());
        Account account = d_2.a(accountsByType);
        // With no account, the token stays empty and the header is sent as "Bearer " alone.
        String str = "";
        if (account != null) {
            String userData = accountRepository.accountManager.getUserData(account, "account_token");
            str = userData;
        }
        sb.append(str);
        requestBuilder.c.a("Authorization", sb.toString());
        requestBuilder.a(request.b, request.d_4);
        // The distributor header is only sent when a code is stored
        if (((AccountRepository) this.factory.accountDataSource).getDistributorCode().length() != 0) {
            requestBuilder.c.a("distributor-code", ((AccountRepository) this.factory.accountDataSource).getDistributorCode());
        }
        // Continues the chain with the rebuilt request, reusing the chain's other state.
        return realChain.a(requestBuilder.a(), realChain.b, realChain.c, realChain.d_4);
    }
}
