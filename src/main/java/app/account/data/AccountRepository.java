/*
 * Stores the logged-in user in AccountManager as one account whose type is the app's package name,
 * with the user's fields held as string user data under fixed keys. saveAccount creates that
 * account, and fetchAccount, updateAccount and getDistributorCode then find it through
 * singleOrNull, so they fail or fall back to an empty code until saveAccount has completed. The
 * work of saveAccount and updateAccount is handed to AddAccountAction and SaveAccountSource, which
 * run it on subscription using this class's context and accountManager.
 */
package app.account.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import app.errors.Failure;
import app.data.entity.AccountEntity;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.collections.ArraysKt;
import timber.log.Timber;

/**
 * Keeps the signed-in user's data as user data of the app's account in {@link AccountManager}.
 */
public final class AccountRepository implements AccountOperation {
    public final Context context;
    public final AccountManager accountManager;

    /**
     * Reads the account at call time, not on subscription, so the returned Single carries a
     * snapshot; zero accounts and several accounts both make singleOrNull return null and yield
     * NotLoggedError.
     */
    public Single<AccountEntity> fetchAccount() {
        try {
            Account[] accounts = accountManager.getAccountsByType(context.getPackageName());

            Account account = ArraysKt.singleOrNull(accounts);
            if (account == null) {
                Single<AccountEntity> error = Single.error(new Failure.NotLoggedError(0, 1));
                return error;
            }
            String id = accountManager.getUserData(account, "account_id");
            String grocerName = accountManager.getUserData(account, "account_grocer_name");

            String firstName = accountManager.getUserData(account, "account_user_first_name");

            String lastName = accountManager.getUserData(account, "account_user_last_name");

            // The distributor code is set to an empty string here even when one is stored; it is
            // read only through getDistributorCode.
            Single<AccountEntity> single = Single.just(new AccountEntity(id, firstName, lastName, grocerName, ""));
            return single;

        } catch (Exception error) {
            Timber.e(error);
            Single<AccountEntity> single = Single.error(new Failure.NotLoggedError(0, 1));
            return single;
        }
    }

    public Completable saveAccount(String phone, String token) {
        Completable completable = Completable.create(new AddAccountAction(this, phone, token));
        return completable;
    }

    /**
     * Logs the entity's fields, then returns a Single built the way Single.create builds one, so
     * the write runs again on each subscription.
     */
    public Single<AccountEntity> updateAccount(AccountEntity account) {
        String msg = "AccountEntity(id=" + account.id + ", firstName=" + account.firstName + ", lastName=" + account.lastName + ", grocerName=" + account.grocerName + ", distributorCode=" + account.distributorCode + ")";

        Timber.d(msg);

        SaveAccountSource source = new SaveAccountSource(this, account);
        ObjectHelper.requireNonNull(source, "source is null");
        Single<AccountEntity> single = RxJavaPlugins.onAssembly(new SingleCreate<>(source));

        return single;
    }

    /**
     * Returns an empty string when there is no single account, no stored code, or any exception.
     */
    public String getDistributorCode() {
        String code = "";

        try {
            Account[] accounts = accountManager.getAccountsByType(context.getPackageName());

            Account account = ArraysKt.singleOrNull(accounts);
            if ((account!= null)) {

                String distributorCode = accountManager.getUserData(account, "account_distributor_code");
                if (distributorCode != null) {
                    code = distributorCode;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return code;
    }

    public AccountRepository(Context context) {
        this.context = context;
        accountManager = AccountManager.get(this.context);
    }

}
