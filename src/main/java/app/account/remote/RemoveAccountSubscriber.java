package app.account.remote;

import android.accounts.Account;
import android.os.Build;

import core.failure.Failure;

import e.a.e_2;

import app.collections.h_2;

public final class RemoveAccountSubscriber implements e_2 {
    public final AccountManagerSource source;

    public RemoveAccountSubscriber(AccountManagerSource accountManagerSource) {
        this.source = accountManagerSource;
    }

    @Override
    public final void a(e.a.c_2 it) {
        if (it == null) {
            h_2.a("it");
            throw null;
        }
        try {
            Account[] accountsByType = this.source.accountManager.getAccountsByType(this.source.context.getPackageName());
            h_2.a(accountsByType, "accountManager.getAccoun\u2026Type(context.packageName)");
            Account account = d.c.a.b.c.e.d_2.a(accountsByType);
            if (account != null) {
                // The four-argument removeAccount exists from API 22. Older devices use the
                // three-argument form.
                if (Build.VERSION.SDK_INT >= 22) {
                    this.source.accountManager.removeAccount(account, null, null, null);
                } else {
                    this.source.accountManager.removeAccount(account, null, null);
                }
            }
            ((e.a.e.e.a.a_2.a_3) it).b();
            return;
        } catch (Exception e) {
            k.a.b_2.c.a(e);
            ((e.a.e.e.a.a_2.a_3) it).a(new Failure.ServerFailure(0, 1));
        }
    }
}
