/*
 * Success handler for AccountViewModel.loadAccount. It turns the fetched AccountEntity into an
 * AccountModel and publishes it on the view model's state as AuthState.Authenticated.
 */
package app.signup.viewmodel;

import app.data.entity.AccountEntity;
import app.signup.models.AccountModel;
import app.signup.viewmodel.state.AuthState;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

public final class AccountDataConsumer<T> implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public void accept(Object value) {
        Object it = (Object) value;
        // The value must be an AccountEntity; any other type throws ClassCastException.
        AccountEntity it2 = (AccountEntity) it;
        MutableLiveData<AuthState> state = viewModel.getState();
        // The display name joins first and last name with one space, so "Ana" and "Ruiz" give "Ana
        // Ruiz".
        state.setValue(new AuthState.Authenticated(
                new AccountModel(
                        it2.firstName,
                        it2.lastName,
                        it2.firstName + " " + it2.lastName,
                        it2.getGrocerName())
        ));
    }

    public AccountDataConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
