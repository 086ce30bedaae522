/*
 * Loads brands and reports progress, each brand, completion and errors through one LiveData of
 * Filter values that HomeFragment's BrandsObserver turns into UI actions. loadBrands works on the
 * io scheduler and delivers on the main thread, with the Brands* consumers posting each state.
 */
package app.brands.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.torbelor.donpepe.R;

import app.brand.remote.BrandMapper;
import app.brand.remote.BrandRemoteSource;
import app.brand.repository.MainRepositoryImpl;
import app.brand.usecase.BrandsUseCase;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.search.filter.Filter;

import app.errors.Failure;
import core.platform.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsViewModel extends BaseViewModel {
    public final BrandsUseCase brandsInteractor;
    public final SchedulerProvider schedulerProvider;
    /**
     * Single output channel; setValue must run on the main thread, which observeOn in loadBrands
     * ensures for stream callbacks.
     */
    public final MutableLiveData<Filter> state = new MutableLiveData<>();

    public BrandsViewModel(BrandsUseCase brandsUseCase, SchedulerProvider schedulerProvider) {
        if (brandsUseCase == null) {
            Intrinsics.checkNotNullParameter(null, "getBrandsInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.brandsInteractor = brandsUseCase;
            this.schedulerProvider = schedulerProvider;
        } else {
            Intrinsics.checkNotNullParameter(null, "schedulerProvider");
            throw null;
        }
    }

    /**
     * Token expiry posts Filter.Default, which the observer turns into logout; a network failure
     * posts ByCategory with the no-connection message id, and any other error ByCategory with the
     * server-error message id.
     */
    public void handleError(Throwable error) {
        if (error != null) {
            MutableLiveData<Filter> liveData = this.state;
            if (error instanceof Failure.TokenExpiredFailure) {
                liveData.setValue(Filter.Default.INSTANCE);
            } else if (error instanceof Failure.NetworkFailure) {
                liveData.setValue(new Filter.ByCategory(R.string.network_no_connected_msg));
            } else {
                liveData.setValue(new Filter.ByCategory(R.string.server_error_msg));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
    }

    public final void loadBrands() {
        // Casts through the concrete repository, so the use case must hold a MainRepositoryImpl
        // whose mainRestDataSource is a BrandRemoteSource, or a ClassCastException follows.
        BrandRemoteSource brandRemoteSource = (BrandRemoteSource) ((MainRepositoryImpl) this.brandsInteractor.mainRepository).mainRestDataSource;
        // The result of this first call is not used.
        brandRemoteSource.parseResult(brandRemoteSource.mainService.fetchBrands());
        // BrandMapper turns the parsed result into a stream of entities, one ByBrand each.
        // doOnSubscribe sits below subscribeOn, so All is posted on the calling thread before any
        // work, and the subscription is kept in the view model's disposables.
        getDisposables().add(brandRemoteSource.parseResult(brandRemoteSource.mainService.fetchBrands()).flatMapObservable(BrandMapper.INSTANCE).subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new BrandsLoadingConsumer(this)).subscribe(new BrandsSuccessConsumer(this), new BrandsErrorConsumer(this), new BrandsFinallyAction(this)));
    }

    public final MutableLiveData<Filter> getState() {
        return this.state;
    }
}
