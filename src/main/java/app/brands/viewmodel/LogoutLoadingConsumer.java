/*
 * Subscription hook shared by clearCart and logout: ignores the Disposable argument and posts
 * Sort.Relevance as soon as either stream is subscribed.
 */
package app.brands.viewmodel;

import app.search.filter.Sort;

import io.reactivex.functions.Consumer;

public final class LogoutLoadingConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutLoadingConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.getState().setValue(Sort.Relevance.INSTANCE);
    }
}
