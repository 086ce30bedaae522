/*
 * Error callback for the search stream. It casts the error to Throwable and passes it to
 * SearchProductViewModel.handleError, which publishes a Reply chosen by the failure type.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.collections.h_2;

public final class SearchErrorConsumer<T> implements Consumer {
    public final SearchProductViewModel viewModel;

    public SearchErrorConsumer(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable it = (Throwable) o;
        final SearchProductViewModel viewModel = this.viewModel;
        h_2.a(it, "it");
        viewModel.handleError(it);
    }
}
