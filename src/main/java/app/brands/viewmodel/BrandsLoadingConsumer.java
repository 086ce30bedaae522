/*
 * Runs when the brand-loading stream is subscribed, ignores the Disposable it receives and posts
 * Filter.All so BrandsObserver shows progress.
 */
package app.brands.viewmodel;

import app.search.filter.Filter;

import io.reactivex.functions.Consumer;

public final class BrandsLoadingConsumer<T> implements Consumer {
    public final BrandsViewModel viewModel;

    public BrandsLoadingConsumer(BrandsViewModel brandsViewModel) {
        this.viewModel = brandsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.getState().setValue(Filter.All.INSTANCE);
    }
}
