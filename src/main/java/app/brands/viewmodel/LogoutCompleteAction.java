package app.brands.viewmodel;

import app.search.filter.Sort;

import io.reactivex.functions.Action;

/**
 * Posts PriceDescending. In logout it is paired with LogoutErrorHandler, which posts through
 * handleError instead.
 */
public final class LogoutCompleteAction implements Action {
    public final LogoutViewModel viewModel;

    public LogoutCompleteAction(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Sort.PriceDescending.INSTANCE);
    }
}
