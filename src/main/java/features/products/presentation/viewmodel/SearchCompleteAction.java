package features.products.presentation.viewmodel;

import e.a.d.a_2;
import app.login.state.Reply;

/**
 * When run, sets the search state to Reply.Acknowledged.
 */
public final class SearchCompleteAction implements a_2 {
    public final SearchProductViewModel viewModel;

    public SearchCompleteAction(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().a(Reply.Acknowledged.INSTANCE);
    }
}
