package features.products.presentation.viewmodel;

import b.p.o;
import com.torbelor.donpepe.R;
import core.errors.Failure;
import core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.collections.h_2;
import features.products.data.repository.ProductRepositoryImpl;
import app.client.mobile.features.products.data.source.repository.ProductListOrEmptyMapper;
import features.products.data.source.remote.ProductRemoteDataSourceImpl;
import app.products.usecase.ProductDetailSingleUseCase;
import app.login.state.Status;

/**
 * Loads products for one brand and exposes progress, results and failures as a Status held in
 * state.
 */
public final class ProductsByBrandViewModel extends BaseViewModel {
    public final ProductDetailSingleUseCase getProductsByBrandInteractor;
    public final SchedulerProvider schedulerProvider;
    public final o<Status> state;

    public ProductsByBrandViewModel(final ProductDetailSingleUseCase getProductsByBrandInteractor, final SchedulerProvider schedulerProvider) {
        super();
        if (getProductsByBrandInteractor == null) h_2.a("getProductsByBrandInteractor");
        if (schedulerProvider == null) h_2.a("schedulerProvider");
        this.getProductsByBrandInteractor = getProductsByBrandInteractor;
        this.schedulerProvider = schedulerProvider;
        this.state = new o<Status>();
    }

    public final o<Status> getState() {
        return this.state;
    }

    /**
     * Fetches one page of a brand's products, and page and limit go to the service unchecked. A
     * null brandId reaches h_2.a with its name.
     */
    public final void loadProductsByBrand(final String brandId, final int page, final int limit) {
        if (brandId == null) h_2.a("brandId");
        final e.a.b.a_2 disposables = this.getDisposables();
        // Both casts require the concrete ProductRepositoryImpl and ProductRemoteDataSourceImpl.
        // Any other implementation behind the use case fails here with a ClassCastException.
        final ProductRepositoryImpl repository = (ProductRepositoryImpl) this.getProductsByBrandInteractor.repository;
        final ProductRemoteDataSourceImpl dataSource = (ProductRemoteDataSourceImpl) repository.dataSource;
        final e.a.k_2 products = dataSource.parseResult(dataSource.productService.getProductsByBrand(brandId, page, limit)).a(ProductListOrEmptyMapper.INSTANCE);
        // Requires an AppSchedulerProvider; any other SchedulerProvider fails this cast.
        final AppSchedulerProvider schedulers = (AppSchedulerProvider) this.schedulerProvider;
        // The subscription is kept in the base view model's disposables. ioScheduler is applied
        // before mainThreadScheduler, and all four handlers write to state.
        disposables.b(products.b(schedulers.ioScheduler()).a(schedulers.mainThreadScheduler()).a(new ProductsLoadingConsumer(this))
                .a(new ProductsSuccessConsumer(this), new ProductsErrorConsumer(this), new ProductsCompleteAction(this)));
    }

    /**
     * Maps failures to Status: token expiry to Cancelled, empty list to Stopped, network to the
     * no-connection message, anything else to the server error message. An error matching several
     * branches takes the first.
     */
    public void handleError(final Throwable error) {
        if (error == null) h_2.a("error");
        final Throwable throwable = error;
        final o<Status> state;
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
        state.a(status);
    }
}
