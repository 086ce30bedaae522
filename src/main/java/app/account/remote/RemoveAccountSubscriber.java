/*
 * Performs the removal behind AccountManagerSource.removeAccount on each subscription. It looks up
 * accounts whose type equals the app's package name, removes one only when exactly one exists,
 * then completes; any exception is logged and turned into a Failure.
 */
package app.account.remote;

import android.accounts.Account;
import android.os.Build;

import app.errors.Failure;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.collections.ArraysKt;

import app.collections.h_2;
import timber.log.Timber;

public final class RemoveAccountSubscriber implements CompletableOnSubscribe {
    public final AccountManagerSource source;

    public RemoveAccountSubscriber(AccountManagerSource accountManagerSource) {
        this.source = accountManagerSource;
    }

    @Override
    public final void subscribe(CompletableEmitter it) {
        if (it == null) {
            h_2.a("it");
            throw null;
        }
        try {
            Account[] accountsByType = this.source.accountManager.getAccountsByType(this.source.context.getPackageName());
            h_2.a(accountsByType, "accountManager.getAccoun\u2026Type(context.packageName)");
            // singleOrNull yields null both for zero accounts and for two or more, so with several
            // matching accounts none is removed, yet the Completable still completes.
            Account account = ArraysKt.singleOrNull(accountsByType);
            if (account != null) {
                // API 22 added the four-argument removeAccount overload, and older devices fall
                // back to the three-argument one. No callback is passed, so completion does not
                // wait for the removal's result.
                if (Build.VERSION.SDK_INT >= 22) {
                    this.source.accountManager.removeAccount(account, null, null, null);
                } else {
                    this.source.accountManager.removeAccount(account, null, null);
                }
            }
            it.onComplete();
            return;
        } catch (Exception e) {
            Timber.e(e);
            // Subscribers see only this Failure, never the original exception, which is kept in
            // the log alone.
            it.onError(new Failure.ServerFailure(0, 1));
        }
    }
}
