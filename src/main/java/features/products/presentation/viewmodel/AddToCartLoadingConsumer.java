/*
 * doOnSubscribe hook for the add-to-cart request. It ignores the Disposable it receives and sets
 * the viewmodel's state to Outcome.Idle while the subscription is being set up.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.login.state.Outcome;

public final class AddToCartLoadingConsumer<T> implements Consumer {
    public final ProductDetailViewModel viewModel;

    public AddToCartLoadingConsumer(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().setValue(Outcome.Idle.INSTANCE);
    }
}
