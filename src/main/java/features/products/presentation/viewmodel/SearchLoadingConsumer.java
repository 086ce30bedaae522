package features.products.presentation.viewmodel;

import e.a.d.c_2;
import app.login.state.Reply;

/**
 * Puts the search state into Reply.Pending; the argument passed in is ignored.
 */
public final class SearchLoadingConsumer<T> implements c_2 {
    public final SearchProductViewModel viewModel;

    public SearchLoadingConsumer(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().a(Reply.Pending.INSTANCE);
    }
}
