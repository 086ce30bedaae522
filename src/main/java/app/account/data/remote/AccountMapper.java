/*
 * Converts a profile response into an AccountEntity for use as an RxJava map step. It copies the
 * id, both names and the grocer name, and turns a null distributor code into an empty string.
 */
package app.account.data.remote;

import com.torbelor.donpepe.features.signup.data.model.response.AccountResponse;

import app.data.entity.AccountEntity;

import io.reactivex.functions.Function;

import app.collections.h_2;

public final class AccountMapper<T, R> implements Function<T, R> {
    public static final AccountMapper INSTANCE = new AccountMapper();

    @Override
    public Object apply(Object o) {
        AccountResponse it = (AccountResponse) o;
        // A null response is rejected before any field is read.
        if (it == null) {
            h_2.a("it");
            throw null;
        }
        String distributorCode = it.getDistributorCode();
        // A missing distributor code is mapped to an empty string
        return new AccountEntity(it.getId(), it.getFirstName(), it.getLastName(), it.getGrocerName(),
                distributorCode == null ? "" : distributorCode);
    }
}
