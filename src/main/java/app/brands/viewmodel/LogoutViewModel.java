/*
 * Runs account logout and cart clearing, reporting each step through one LiveData of Sort values.
 * Both run on the io scheduler, deliver on the main thread, post Relevance on subscribe and keep
 * their subscription in the view model's disposables. clearCart ends in PriceAscending whether it
 * succeeds or fails. On success logout runs LogoutCompleteAction, which starts token invalidation
 * and posts Relevance then PriceDescending; on failure it goes through handleError.
 */
package app.brands.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.torbelor.donpepe.R;

import app.account.remote.AccountManagerSource;
import app.brand.repository.MainRepositoryImpl;
import app.brand.usecase.BrandsRefreshUseCase;
import app.cart.usecase.EmptyCartUseCase;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.search.filter.Sort;

import app.errors.Failure;
import core.platform.BaseViewModel;
import app.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutViewModel extends BaseViewModel {
    public final EmptyCartUseCase emptyCartInteractor;
    public final BrandsRefreshUseCase logoutInteractor;
    public final SchedulerProvider schedulerProvider;
    /**
     * Observers tell steps apart only by value, and a value can repeat: Relevance is posted on
     * subscribe and again after account removal.
     */
    public final MutableLiveData<Sort> state = new MutableLiveData<>();

    public LogoutViewModel(BrandsRefreshUseCase brandsRefreshUseCase, EmptyCartUseCase emptyCartUseCase, SchedulerProvider schedulerProvider) {
        if (brandsRefreshUseCase == null) {
            Intrinsics.checkNotNullParameter(null, "logoutInteractor");
            throw null;
        } else if (emptyCartUseCase == null) {
            Intrinsics.checkNotNullParameter(null, "emptyCartInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.logoutInteractor = brandsRefreshUseCase;
            this.emptyCartInteractor = emptyCartUseCase;
            this.schedulerProvider = schedulerProvider;
        } else {
            Intrinsics.checkNotNullParameter(null, "schedulerProvider");
            throw null;
        }
    }

    /**
     * Token expiry posts Newest; a network failure posts ByField with the failure's own
     * messageRes; any other error posts ByField with the server-error message id.
     */
    public void handleError(Throwable error) {
        if (error != null) {
            MutableLiveData<Sort> liveData = this.state;
            if (error instanceof Failure.TokenExpiredFailure) {
                liveData.setValue(Sort.Newest.INSTANCE);
            } else if (error instanceof Failure.NetworkFailure) {
                this.state.setValue(new Sort.ByField(((Failure.NetworkFailure) error).messageRes));
            } else {
                liveData.setValue(new Sort.ByField(R.string.server_error_msg));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
    }

    public final void clearCart() {
        // subscribe takes an Action and a Consumer, so the empty-cart use case, run with NoParams,
        // yields a completion-only result.
        getDisposables().add(this.emptyCartInteractor.execute(UseCase.NoParams.INSTANCE).subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new LogoutLoadingConsumer(this)).subscribe(new LogoutFinallyAction(this), new LogoutErrorConsumer(this)));
    }

    public final void logout() {
        // The casts run before subscribing: the repository must be a MainRepositoryImpl whose
        // mainAccountDataSource is an AccountManagerSource, otherwise a ClassCastException is
        // thrown before anything is posted.
        getDisposables().add(((AccountManagerSource) ((MainRepositoryImpl) this.logoutInteractor.mainRepository).mainAccountDataSource).removeAccount().subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new LogoutLoadingConsumer(this)).subscribe(new LogoutCompleteAction(this), new LogoutErrorHandler(this)));
    }

    public final MutableLiveData<Sort> getState() {
        return this.state;
    }
}
