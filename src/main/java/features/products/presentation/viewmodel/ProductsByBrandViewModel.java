/*
 * Loads one page of a brand's products and reports progress through a MutableLiveData of Status.
 * loadProductsByBrand calls the remote data source through the use case's repository and turns the
 * parsed result into an Observable of products. It subscribes the Products callback classes, which
 * write into state, and errors come back through handleError. State is written on the main-thread
 * scheduler or on the thread that called loadProductsByBrand.
 */
package features.products.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.torbelor.donpepe.R;
import app.errors.Failure;
import core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.collections.h_2;
import app.products.repository.ProductRepositoryImpl;
import app.client.mobile.features.products.data.source.repository.ProductListOrEmptyMapper;
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSourceImpl;
import app.products.usecase.ProductDetailSingleUseCase;
import app.login.state.Status;

public final class ProductsByBrandViewModel extends BaseViewModel {
    public final ProductDetailSingleUseCase getProductsByBrandInteractor;
    public final SchedulerProvider schedulerProvider;
    public final MutableLiveData<Status> state;

    public ProductsByBrandViewModel(final ProductDetailSingleUseCase getProductsByBrandInteractor, final SchedulerProvider schedulerProvider) {
        super();
        if (getProductsByBrandInteractor == null) h_2.a("getProductsByBrandInteractor");
        if (schedulerProvider == null) h_2.a("schedulerProvider");
        this.getProductsByBrandInteractor = getProductsByBrandInteractor;
        this.schedulerProvider = schedulerProvider;
        this.state = new MutableLiveData<Status>();
    }

    public final MutableLiveData<Status> getState() {
        return this.state;
    }

    /**
     * page and limit go to getBrandProducts as given, with no range check. Call this on the main
     * thread, because ProductsLoadingConsumer sets Status.Waiting during subscribe.
     */
    public final void loadProductsByBrand(final String brandId, final int page, final int limit) {
        if (brandId == null) h_2.a("brandId");
        final io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        final ProductRepositoryImpl repository = (ProductRepositoryImpl) this.getProductsByBrandInteractor.productRepository;
        // The casts require ProductRepositoryImpl and ProductRemoteDataSourceImpl; any other
        // implementation throws ClassCastException before a request is made.
        final ProductRemoteDataSourceImpl dataSource = (ProductRemoteDataSourceImpl) repository.dataSource;
        // flatMapObservable turns the single parsed response into a stream of items.
        // ProductsSuccessConsumer casts each item to ProductDetail, so each product arrives as a
        // separate emission.
        final io.reactivex.Observable products = dataSource.parseResult(dataSource.productService.getBrandProducts(brandId, page, limit)).flatMapObservable(ProductListOrEmptyMapper.INSTANCE);
        final AppSchedulerProvider schedulers = (AppSchedulerProvider) this.schedulerProvider;
        // A page of three products yields Waiting, then three Completed values, one per product,
        // then Started when the stream completes. An error ends the stream with the single value
        // chosen by handleError.
        disposables.add(products.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler()).doOnSubscribe(new ProductsLoadingConsumer(this))
                .subscribe(new ProductsSuccessConsumer(this), new ProductsErrorConsumer(this), new ProductsCompleteAction(this)));
    }

    /**
     * TokenExpiredFailure gives Cancelled and EmptyList gives Stopped. NetworkFailure gives
     * Counted with network_no_connected_msg, ignoring the failure's contents, and anything else
     * gives Counted with server_error_msg.
     */
    public void handleError(final Throwable error) {
        if (error == null) h_2.a("error");
        final Throwable throwable = error;
        final MutableLiveData<Status> state;
        final Status status;
        if (throwable instanceof Failure.TokenExpiredFailure) {
            state = this.state;
            status = Status.Cancelled.INSTANCE;
        }
        else if (throwable instanceof Failure.EmptyList) {
            state = this.state;
            status = Status.Stopped.INSTANCE;
        }
        else if (throwable instanceof Failure.NetworkFailure) {
            state = this.state;
            status = new Status.Counted(R.string.network_no_connected_msg);
        }
        else {
            state = this.state;
            status = new Status.Counted(R.string.server_error_msg);
        }
        state.setValue(status);
    }
}
