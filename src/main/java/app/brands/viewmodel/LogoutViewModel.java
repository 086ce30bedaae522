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

import core.failure.Failure;
import core.platform.BaseViewModel;
import core.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs logout and cart clearing, reporting both through Sort values in a single LiveData.
 */
public final class LogoutViewModel extends BaseViewModel {
    public final EmptyCartUseCase emptyCartInteractor;
    public final BrandsRefreshUseCase logoutInteractor;
    public final SchedulerProvider schedulerProvider;
    public final MutableLiveData<Sort> state = new MutableLiveData<>();

    /**
     * The null exception names are logoutInteractor, emptyCartInteractor and schedulerProvider,
     * not the parameter names.
     */
    public LogoutViewModel(BrandsRefreshUseCase brandsRefreshUseCase, EmptyCartUseCase emptyCartUseCase, SchedulerProvider schedulerProvider) {
        if (brandsRefreshUseCase == null) {
            Intrinsics.throwParameterIsNullException("logoutInteractor");
            throw null;
        } else if (emptyCartUseCase == null) {
            Intrinsics.throwParameterIsNullException("emptyCartInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.logoutInteractor = brandsRefreshUseCase;
            this.emptyCartInteractor = emptyCartUseCase;
            this.schedulerProvider = schedulerProvider;
        } else {
            Intrinsics.throwParameterIsNullException("schedulerProvider");
            throw null;
        }
    }

    /**
     * TokenExpiredFailure maps to Newest. NetworkFailure maps to ByField with that failure's own
     * messageRes. Any other error maps to ByField with the server error message.
     */
    public void handleError(Throwable error) {
        if (error != null) {
            MutableLiveData<Sort> liveData = this.state;
            if (error instanceof Failure.TokenExpiredFailure) {
                liveData.a(Sort.Newest.INSTANCE);
            } else if (error instanceof Failure.NetworkFailure) {
                this.state.a(new Sort.ByField(((Failure.NetworkFailure) error).messageRes));
            } else {
                liveData.a(new Sort.ByField(R.string.server_error_msg));
            }
        } else {
            Intrinsics.throwParameterIsNullException("error");
            throw null;
        }
    }

    public final void clearCart() {
        // Requires an AppSchedulerProvider, because other SchedulerProvider types fail the cast.
        getDisposables().b(this.emptyCartInteractor.execute(UseCase.NoParams.INSTANCE).b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new LogoutLoadingConsumer(this)).a(new LogoutFinallyAction(this), new LogoutErrorConsumer(this)));
    }

    public final void logout() {
        // Logout goes through the repository's account source. It requires a MainRepositoryImpl
        // holding an AccountManagerSource, or a cast throws.
        getDisposables().b(((AccountManagerSource) ((MainRepositoryImpl) this.logoutInteractor.repository).accountSource).logout().b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new LogoutConsumer(this)).a(new LogoutCompleteAction(this), new LogoutErrorHandler(this)));
    }

    public final MutableLiveData<Sort> getState() {
        return this.state;
    }
}
