/*
 * Wraps the platform AccountManager taken from the given Context and exposes account removal as a
 * Completable. The actual work is deferred to RemoveAccountSubscriber, which runs only when the
 * Completable is subscribed.
 */
package app.account.remote;

import android.accounts.AccountManager;
import android.content.Context;

import app.collections.h_2;
import io.reactivex.Completable;

public final class AccountManagerSource implements AccountSource {
    public final AccountManager accountManager;
    public final Context context;

    public AccountManagerSource(Context context) {
        if (context == null) {
            h_2.a("context");
            throw null;
        }
        this.context = context;
        AccountManager accountManager = AccountManager.get(this.context);
        this.accountManager = accountManager;
    }

    public Completable removeAccount() {
        // Nothing is removed here. Removal runs on each subscription, so every subscriber triggers
        // its own lookup and removal.
        Completable completable = Completable.create(new RemoveAccountSubscriber(this));
        h_2.a(completable, "Completable.create {\n   \u2026rError())\n        }\n    }");
        return completable;
    }
}
