/*
 * Completion action for clearCart, posting Sort.PriceAscending; LogoutErrorConsumer posts the same
 * value on failure.
 */
package app.brands.viewmodel;

import app.search.filter.Sort;

import io.reactivex.functions.Action;

public final class LogoutFinallyAction implements Action {
    public final LogoutViewModel viewModel;

    public LogoutFinallyAction(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Sort.PriceAscending.INSTANCE);
    }
}
