package features.products.presentation.viewmodel;

import e.a.d.a_2;
import app.login.state.Status;

/**
 * When run, sets the brand list state to Status.Started.
 */
public final class ProductsCompleteAction implements a_2 {
    public final ProductsByBrandViewModel viewModel;

    public ProductsCompleteAction(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().a(Status.Started.INSTANCE);
    }
}
