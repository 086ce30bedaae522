/*
 * Holds the AccountService that use cases call directly, and inherits the transformSingle and
 * parseResult helpers that wrap those calls.
 */
package app.account.data.remote;

import app.account.data.remote.service.AccountService;
import app.network.mapper.ResponseTransformer;

import app.collections.h_2;

public final class AccountRestDataSource extends ResponseTransformer implements AccountRemoteContract {
    public final AccountService accountService;

    public AccountRestDataSource(AccountService accountService) {
        // A null service is refused, so the field is set whenever construction succeeds.
        if (accountService != null) {
            this.accountService = accountService;
        } else {
            h_2.a("accountService");
            throw null;
        }
    }
}
