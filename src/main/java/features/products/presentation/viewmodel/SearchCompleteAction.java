/*
 * Completion callback for searchProducts. Once every result has been emitted without error, it
 * sets the viewmodel's state to Reply.Acknowledged.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Action;
import app.login.state.Reply;

public final class SearchCompleteAction implements Action {
    public final SearchProductViewModel viewModel;

    public SearchCompleteAction(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getState().setValue(Reply.Acknowledged.INSTANCE);
    }
}
