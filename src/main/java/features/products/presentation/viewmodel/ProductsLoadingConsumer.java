/*
 * doOnSubscribe hook for loadProductsByBrand. It ignores the Disposable and sets state to
 * Status.Waiting on the thread that subscribed, before any product is emitted.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.login.state.Status;

public final class ProductsLoadingConsumer<T> implements Consumer {
    public final ProductsByBrandViewModel viewModel;

    public ProductsLoadingConsumer(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().setValue(Status.Waiting.INSTANCE);
    }
}
