package features.products.presentation.viewmodel;

import e.a.d.c_2;
import app.login.state.Outcome;

/**
 * Puts the product detail state into Outcome.Idle; the argument passed in is ignored.
 */
public final class AddToCartLoadingConsumer<T> implements c_2 {
    public final ProductDetailViewModel viewModel;

    public AddToCartLoadingConsumer(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().a(Outcome.Idle.INSTANCE);
    }
}
