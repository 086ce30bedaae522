/*
 * Per-result callback for searchProducts. It casts each emission to ProductDetail, maps it with a
 * new ProductMapper, and sets state to Reply.Answered holding that single Product, replacing the
 * previous value.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.products.domain.model.ProductDetail;
import features.products.presentation.mapper.ProductMapper;
import app.login.state.Reply;

public final class SearchSuccessConsumer<T> implements Consumer {
    public final SearchProductViewModel viewModel;

    public SearchSuccessConsumer(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final ProductDetail it = (ProductDetail) o;
        this.viewModel.getState().setValue(new Reply.Answered(new ProductMapper().map(it)));
    }
}
