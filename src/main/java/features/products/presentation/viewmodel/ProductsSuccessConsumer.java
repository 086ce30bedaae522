/*
 * Per-item callback for the brand-products stream. It casts each emission to ProductDetail, maps
 * it with a new ProductMapper, and sets state to Status.Completed holding that one Product,
 * replacing the previous value.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.products.domain.model.ProductDetail;
import features.products.presentation.mapper.ProductMapper;
import app.login.state.Status;

public final class ProductsSuccessConsumer<T> implements Consumer {
    public final ProductsByBrandViewModel viewModel;

    public ProductsSuccessConsumer(final ProductsByBrandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final ProductDetail it = (ProductDetail) o;
        this.viewModel.getState().setValue(new Status.Completed(new ProductMapper().map(it)));
    }
}
