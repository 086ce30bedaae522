package app.brands.viewmodel;

import app.search.filter.Sort;

import io.reactivex.functions.Action;

/**
 * Once the account is removed, invalidates the push token through LogoutConsumer and posts
 * PriceDescending. In logout it is paired with LogoutErrorHandler, which posts through
 * handleError instead.
 */
public final class LogoutCompleteAction implements Action {
    public final LogoutViewModel viewModel;

    public LogoutCompleteAction(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void run() {
        new LogoutConsumer(this.viewModel).accept(null);
        this.viewModel.getState().setValue(Sort.PriceDescending.INSTANCE);
    }
}
