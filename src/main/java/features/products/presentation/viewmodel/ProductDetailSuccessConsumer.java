/*
 * Success callback for loadProductDetail. It casts the emitted value to ProductDetail, maps it
 * with a new ProductMapper, and publishes the Product wrapped in Outcome.Success on the
 * viewmodel's state.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.products.domain.model.ProductDetail;
import features.products.presentation.mapper.ProductMapper;
import app.login.state.Outcome;

public final class ProductDetailSuccessConsumer<T> implements Consumer {
    public final ProductDetailViewModel viewModel;

    public ProductDetailSuccessConsumer(final ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final ProductDetail it = (ProductDetail) o;
        this.viewModel.getState().setValue(new Outcome.Success(new ProductMapper().map(it)));
    }
}
