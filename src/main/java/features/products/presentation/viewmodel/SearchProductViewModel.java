/*
 * Runs a product search by text and reports it through a MutableLiveData of Reply. searchProducts
 * reaches the remote data source through the use case's repository and turns the parsed response
 * into an Observable of results. It subscribes the Search callback classes, which write each step
 * into state, and errors return through handleError. The pipeline matches ProductsByBrandViewModel
 * but uses ProductListMapper and the Reply type.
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
import app.client.mobile.features.products.data.source.repository.ProductListMapper;
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSourceImpl;
import app.products.usecase.ProductDetailSingleCachedUseCase;
import app.login.state.Reply;

public final class SearchProductViewModel extends BaseViewModel {
    public final ProductDetailSingleCachedUseCase searchProductInteractor;
    public final SchedulerProvider schedulerProvider;
    public final MutableLiveData<Reply> state;

    public SearchProductViewModel(final ProductDetailSingleCachedUseCase searchProductInteractor, final SchedulerProvider schedulerProvider) {
        super();
        if (searchProductInteractor == null) h_2.a("searchProductInteractor");
        if (schedulerProvider == null) h_2.a("schedulerProvider");
        this.searchProductInteractor = searchProductInteractor;
        this.schedulerProvider = schedulerProvider;
        this.state = new MutableLiveData<Reply>();
    }

    public final MutableLiveData<Reply> getState() {
        return this.state;
    }

    /**
     * The query is sent as given, with no trimming or length check. Call this on the main thread,
     * because SearchLoadingConsumer calls setValue while subscribing.
     */
    public final void searchProducts(final String query) {
        if (query == null) h_2.a("query");
        final io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        final ProductRepositoryImpl repository = (ProductRepositoryImpl) this.searchProductInteractor.productRepository;
        // The casts require ProductRepositoryImpl and ProductRemoteDataSourceImpl; other
        // implementations throw ClassCastException before the request.
        final ProductRemoteDataSourceImpl dataSource = (ProductRemoteDataSourceImpl) repository.dataSource;
        // Each result becomes a separate emission that SearchSuccessConsumer casts to
        // ProductDetail.
        final io.reactivex.Observable products = dataSource.parseResult(dataSource.productService.searchProducts(query)).flatMapObservable(ProductListMapper.INSTANCE);
        final AppSchedulerProvider schedulers = (AppSchedulerProvider) this.schedulerProvider;
        // Two results yield Pending, two Answered values, then Acknowledged. Each Answered
        // replaces the last, so an observer sees the results one at a time.
        disposables.add(products.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler()).doOnSubscribe(new SearchLoadingConsumer(this))
                .subscribe(new SearchSuccessConsumer(this), new SearchErrorConsumer(this), new SearchCompleteAction(this)));
    }

    /**
     * TokenExpiredFailure gives Rejected and EmptyList gives Timeout. NetworkFailure gives Code
     * with network_no_connected_msg, and anything else gives Code with server_error_msg.
     */
    public void handleError(final Throwable error) {
        if (error == null) h_2.a("error");
        final Throwable throwable = error;
        final MutableLiveData<Reply> state;
        final Reply reply;
        if (throwable instanceof Failure.TokenExpiredFailure) {
            state = this.state;
            reply = Reply.Rejected.INSTANCE;
        }
        else if (throwable instanceof Failure.EmptyList) {
            state = this.state;
            reply = Reply.Timeout.INSTANCE;
        }
        else if (throwable instanceof Failure.NetworkFailure) {
            state = this.state;
            reply = new Reply.Code(R.string.network_no_connected_msg);
        }
        else {
            state = this.state;
            reply = new Reply.Code(R.string.server_error_msg);
        }
        state.setValue(reply);
    }
}
