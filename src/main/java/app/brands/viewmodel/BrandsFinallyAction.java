/*
 * Completion action of the brand-loading stream, posting Filter.None so BrandsObserver hides
 * progress; RxJava does not run it after an error.
 */
package app.brands.viewmodel;

import app.search.filter.Filter;

import io.reactivex.functions.Action;

public final class BrandsFinallyAction implements Action {
    public final BrandsViewModel viewModel;

    public BrandsFinallyAction(BrandsViewModel brandsViewModel) {
        this.viewModel = brandsViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Filter.None.INSTANCE);
    }
}
