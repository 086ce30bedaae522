/*
 * Completion callback for loadProductsByBrand. After the last product has been emitted without
 * error, it sets the viewmodel's state to Status.Started.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Action;
import app.login.state.Status;

public final class ProductsCompleteAction implements Action {
    public final ProductsByBrandViewModel viewModel;

    public ProductsCompleteAction(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Status.Started.INSTANCE);
    }
}
