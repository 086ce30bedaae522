/*
 * doOnSubscribe hook for searchProducts. It ignores the Disposable and sets state to Reply.Pending
 * on the thread that subscribed, before results arrive.
 */
package features.products.presentation.viewmodel;

import io.reactivex.functions.Consumer;
import app.login.state.Reply;

public final class SearchLoadingConsumer<T> implements Consumer {
    public final SearchProductViewModel viewModel;

    public SearchLoadingConsumer(final SearchProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object disposable) {
        this.viewModel.getState().setValue(Reply.Pending.INSTANCE);
    }
}
