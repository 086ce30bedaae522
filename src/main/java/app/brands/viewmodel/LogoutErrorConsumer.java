/*
 * Error handler for clearCart: prints the stack trace and posts Sort.PriceAscending, the same
 * value LogoutFinallyAction posts on success, so both outcomes end in one state.
 */
package app.brands.viewmodel;

import app.search.filter.Sort;

import io.reactivex.functions.Consumer;

public final class LogoutErrorConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutErrorConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.viewModel.getState().setValue(Sort.PriceAscending.INSTANCE);
    }
}
