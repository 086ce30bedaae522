package features.products.presentation.viewmodel;

import e.a.d.c_2;
import app.login.state.Status;

/**
 * Puts the brand list state into Status.Waiting; the argument passed in is ignored.
 */
public final class ProductsLoadingConsumer<T> implements c_2 {
    public final ProductsByBrandViewModel viewModel;

    public ProductsLoadingConsumer(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().a(Status.Waiting.INSTANCE);
    }
}
