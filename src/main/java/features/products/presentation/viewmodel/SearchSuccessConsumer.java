package features.products.presentation.viewmodel;

import e.a.d.c_2;
import app.products.domain.model.ProductDetail;
import features.products.presentation.mapper.ProductMapper;
import app.login.state.Reply;

/**
 * Converts each found ProductDetail with a fresh ProductMapper and posts it as Reply.Answered.
 * Input that is not a ProductDetail fails the cast.
 */
public final class SearchSuccessConsumer<T> implements c_2 {
    public final SearchProductViewModel viewModel;

    public SearchSuccessConsumer(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final ProductDetail it = (ProductDetail) o;
        this.viewModel.getState().a(new Reply.Answered(new ProductMapper().transform(it)));
    }
}
