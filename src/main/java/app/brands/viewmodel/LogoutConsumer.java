package app.brands.viewmodel;

import app.scheduler.AppSchedulerProvider;
import app.search.filter.Sort;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

/**
 * Used by logout once the account is removed. It builds the token-invalidation chain, whose
 * outcome is only logged, and registers it with the view model's disposables. Then it posts
 * Relevance.
 */
public final class LogoutConsumer<T> implements Consumer {
    public final LogoutViewModel viewModel;

    public LogoutConsumer(LogoutViewModel logoutViewModel) {
        this.viewModel = logoutViewModel;
    }

    @Override
    public final void accept(Object obj) {
        LogoutViewModel logoutViewModel = this.viewModel;
        logoutViewModel.getDisposables().add(Completable.create(FcmTokenInvalidator.INSTANCE).subscribeOn(((AppSchedulerProvider) logoutViewModel.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) logoutViewModel.schedulerProvider).mainThreadScheduler()).subscribe(TokenInvalidatedAction.INSTANCE, TokenInvalidateErrorConsumer.INSTANCE));
        this.viewModel.getState().setValue(Sort.Relevance.INSTANCE);
    }
}
