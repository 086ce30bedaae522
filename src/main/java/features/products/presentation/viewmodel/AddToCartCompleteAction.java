package features.products.presentation.viewmodel;

import e.a.d.a_2;
import app.login.state.Outcome;

/**
 * Sets Outcome.Loading when run. The add-to-cart chain has no success consumer, so this is its
 * only non-error state change.
 */
public final class AddToCartCompleteAction implements a_2 {
    public final ProductDetailViewModel viewModel;

    public AddToCartCompleteAction(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().a(Outcome.Loading.INSTANCE);
    }
}
