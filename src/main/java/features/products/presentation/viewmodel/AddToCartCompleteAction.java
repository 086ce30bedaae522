/*
 * Completion callback for the add-to-cart Completable in ProductDetailViewModel.addProductToCart:
 * when the request finishes without error, it sets the shared state to Outcome.Loading.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Action;
import app.login.state.Outcome;

public final class AddToCartCompleteAction implements Action {
    public final ProductDetailViewModel viewModel;

    public AddToCartCompleteAction(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Outcome.Loading.INSTANCE);
    }
}
