/*
 * Error callback for the brand-products stream. It casts the error to Throwable, prints its stack
 * trace, then passes it to ProductsByBrandViewModel.handleError, which publishes a Status chosen
 * by failure type.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class ProductsErrorConsumer<T> implements Consumer {
    public final ProductsByBrandViewModel viewModel;

    public ProductsErrorConsumer(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable it = (Throwable) o;
        it.printStackTrace();
        final ProductsByBrandViewModel viewModel = this.viewModel;
        h_2.a(it, "it");
        viewModel.handleError(it);
    }
}
