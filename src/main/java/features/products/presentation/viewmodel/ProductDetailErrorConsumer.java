/*
 * Error callback for the product-detail Single. It casts the error to Throwable and passes it to
 * ProductDetailViewModel.handleError, which publishes the matching Outcome for the failure type.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class ProductDetailErrorConsumer<T> implements Consumer {
    public final ProductDetailViewModel viewModel;

    public ProductDetailErrorConsumer(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable it = (Throwable) o;
        final ProductDetailViewModel viewModel = this.viewModel;
        h_2.a(it, "it");
        viewModel.handleError(it);
    }
}
