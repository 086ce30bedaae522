/*
 * Error callback for the add-to-cart subscription. It casts RxJava's error argument to Throwable
 * and passes it to ProductDetailViewModel.handleError, which chooses the Outcome to publish from
 * the failure type.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class AddToCartErrorConsumer<T> implements Consumer {
    public final ProductDetailViewModel viewModel;

    public AddToCartErrorConsumer(final ProductDetailViewModel viewModel) {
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
