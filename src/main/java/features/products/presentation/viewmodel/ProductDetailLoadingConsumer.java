/*
 * doOnSubscribe hook for loadProductDetail. It ignores the Disposable and sets state to
 * Outcome.Idle on the thread that subscribed, before any detail arrives.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.login.state.Outcome;

public final class ProductDetailLoadingConsumer<T> implements Consumer {
    public final ProductDetailViewModel viewModel;

    public ProductDetailLoadingConsumer(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().setValue(Outcome.Idle.INSTANCE);
    }
}
