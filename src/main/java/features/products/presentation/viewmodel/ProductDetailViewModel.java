/*
 * Holds the product-detail screen's state in a single MutableLiveData of Outcome and drives two
 * remote calls: loading one product by brand and product id, and adding a chosen presentation of a
 * product to the cart. Each call goes directly to the remote data source reached through the use
 * case's repository. It runs on the io scheduler, delivers on the main-thread scheduler, and is
 * added to the base class's CompositeDisposable. The callback classes in this package write into
 * state and route errors to handleError, so both calls share one LiveData and the latest write
 * wins.
 */
package features.products.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.products.data.model.AddProductRequest;
import app.errors.Failure;
import core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;
import app.collections.h_2;
import app.products.repository.ProductRepositoryImpl;
import app.client.mobile.features.products.data.source.repository.ProductDetailMapper;
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSource;
import app.client.mobile.features.products.data.source.repository.ProductRemoteDataSourceImpl;
import app.products.usecase.AddProductUseCase;
import app.products.usecase.GetProductsUseCase;
import app.product.model.Presentation;
import app.product.model.Product;
import app.login.state.Outcome;

public final class ProductDetailViewModel extends BaseViewModel {
    public final AddProductUseCase addProductToCartInteractor;
    public final GetProductsUseCase getProductDetailInteractor;
    public final SchedulerProvider schedulerProvider;
    /**
     * Shared by both requests and their callbacks. It is created without a value, so observers
     * receive nothing until the first request subscribes.
     */
    public final MutableLiveData<Outcome> state;

    public ProductDetailViewModel(final GetProductsUseCase getProductDetailInteractor, final AddProductUseCase addProductToCartInteractor, final SchedulerProvider schedulerProvider) {
        super();
        if (getProductDetailInteractor == null) h_2.a("getProductDetailInteractor");
        if (addProductToCartInteractor == null) h_2.a("addProductToCartInteractor");
        if (schedulerProvider == null) h_2.a("schedulerProvider");
        this.getProductDetailInteractor = getProductDetailInteractor;
        this.addProductToCartInteractor = addProductToCartInteractor;
        this.schedulerProvider = schedulerProvider;
        this.state = new MutableLiveData<Outcome>();
    }

    public final MutableLiveData<Outcome> getState() {
        return this.state;
    }

    /**
     * Sends one add-to-cart request for the given product, presentation and quantity; quantity is
     * passed on without checks. Call this on the main thread, because the doOnSubscribe hook calls
     * LiveData.setValue on the thread that subscribes.
     */
    public final void addProductToCart(final Product product, final int quantity, final Presentation presentation) {
        if (product == null) h_2.a("product");
        if (presentation == null) h_2.a("presentation");
        final io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        final String productId = product.id;
        final double price = presentation.price;
        final String presentationName = presentation.name;
        final boolean hasOffer = presentation.hasOffer;
        // The casts require the repository to be a ProductRepositoryImpl and its data source a
        // ProductRemoteDataSourceImpl. Any other type throws ClassCastException here, before a
        // request is made.
        final ProductRemoteDataSource dataSource = ((ProductRepositoryImpl) this.addProductToCartInteractor.productRepository).dataSource;
        // Price, name and offer flag come from the presentation; only the id comes from the
        // product.
        final AddProductRequest request = new AddProductRequest(productId, quantity, price, presentationName, hasOffer);
        final ProductRemoteDataSourceImpl remoteDataSource = (ProductRemoteDataSourceImpl) dataSource;
        // ignoreElement drops the parsed response, so the subscriber sees only completion or an
        // error.
        final io.reactivex.Completable addition = remoteDataSource.parseResult(remoteDataSource.productService.addToCart(request)).ignoreElement();
        final AppSchedulerProvider schedulers = (AppSchedulerProvider) this.schedulerProvider;
        // subscribeOn moves the network call to the io scheduler, and observeOn brings the
        // callbacks back to the main thread so they can call setValue. doOnSubscribe runs on the
        // calling thread. Adding the Disposable to the CompositeDisposable means that disposing
        // the container cancels the request.
        disposables.add(addition.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler()).doOnSubscribe(new AddToCartLoadingConsumer(this)).subscribe(new AddToCartCompleteAction(this), new AddToCartErrorConsumer(this)));
    }

    /**
     * Fetches one product's detail with the same pipeline as addProductToCart, but a Single emits
     * one ProductDetail, mapped by ProductDetailMapper. ProductDetailSuccessConsumer then
     * publishes it as Outcome.Success.
     */
    public final void loadProductDetail(final String brandId, final String productId) {
        if (brandId == null) h_2.a("brandId");
        if (productId == null) h_2.a("productId");
        final io.reactivex.disposables.CompositeDisposable disposables = this.getDisposables();
        final ProductRepositoryImpl repository = (ProductRepositoryImpl) this.getProductDetailInteractor.productRepository;
        final ProductRemoteDataSourceImpl dataSource = (ProductRemoteDataSourceImpl) repository.dataSource;
        final io.reactivex.Single productDetail = dataSource.parseResult(dataSource.productService.getProductDetail(brandId, productId)).map(ProductDetailMapper.INSTANCE);
        final AppSchedulerProvider schedulers = (AppSchedulerProvider) this.schedulerProvider;
        disposables.add(productDetail.subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThreadScheduler()).doOnSubscribe(new ProductDetailLoadingConsumer(this)).subscribe(new ProductDetailSuccessConsumer(this), new ProductDetailErrorConsumer(this)));
    }

    /**
     * Turns an error into an Outcome and publishes it. TokenExpiredFailure gives Outcome.Failure,
     * NetworkFailure gives Outcome.Progress with the failure's own messageRes, and any other
     * Throwable gives Outcome.Progress with R.string.server_error_msg.
     */
    public void handleError(final Throwable error) {
        if (error == null) h_2.a("error");
        final Throwable throwable = error;
        final MutableLiveData<Outcome> state;
        final Outcome outcome;
        if (throwable instanceof Failure.TokenExpiredFailure) {
            state = this.state;
            outcome = Outcome.Failure.INSTANCE;
        }
        else if (throwable instanceof Failure.NetworkFailure) {
            // This branch sets the value itself and returns, because its resource id is read from
            // the cast error instead of a fixed string resource.
            this.state.setValue(new Outcome.Progress(((Failure.NetworkFailure) error).messageRes));
            return;
        }
        else {
            state = this.state;
            outcome = new Outcome.Progress(R.string.server_error_msg);
        }
        state.setValue(outcome);
    }
}
