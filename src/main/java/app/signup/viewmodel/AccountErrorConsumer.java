/*
 * Error handler for AccountViewModel.loadAccount that hands the Throwable to handleError, which
 * reports the user as unauthenticated.
 */
package app.signup.viewmodel;

import io.reactivex.functions.Consumer;

public final class AccountErrorConsumer<T> implements Consumer {
    public final AccountViewModel viewModel;

    @Override
    public void accept(Object value) {
        Throwable it = (Throwable) value;
        viewModel.handleError(it);
    }

    public AccountErrorConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
