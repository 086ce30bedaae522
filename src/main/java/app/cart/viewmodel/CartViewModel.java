/*
 * Drives the cart screen. Each public command starts one RxJava call on the io scheduler, observes
 * on the main thread, and adds its Disposable to the view model's CompositeDisposable. Results
 * reach the UI only through the state LiveData, set by small consumer classes, and four of the
 * five commands route failures to handleError. Delete, update, load and order walk from an
 * interactor's repository down to CartRemoteDataSource and call CartApi directly; only emptyCart
 * calls an interactor's execute. loadCart and placeOrder must be called on the main thread,
 * because their doOnSubscribe consumers set state on the calling thread.
 */
package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.cart.remote.data.CartRemoteDataSource;
import app.cart.mapper.order.PlaceOrderResponseMapper;
import app.cart.remote.api.CartApi;
import app.cart.remote.data.CartResponseMapper;
import app.cart.mapper.order.CartRestDataSource;
import app.cart.remote.data.CartDataSource;
import app.cart.repository.CartRepository;
import app.cart.usecase.CartWatchUseCase;
import app.cart.usecase.ClearCartItemsUseCase;
import app.cart.usecase.EmptyCartUseCase;
import app.cart.usecase.GetCartUseCase;
import app.cart.usecase.PlaceOrderUseCase;
import app.errors.Failure;
import app.usecase.UseCase;
import core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderRequest;
import com.torbelor.donpepe.features.cart.data.model.UpdateItemRequest;

import app.collections.h_2;

public final class CartViewModel extends BaseViewModel {
    /**
     * Of the five interactors, only emptyCartInteractor is executed; the other four serve only to
     * reach their cartRepository.
     */
    public final GetCartUseCase getCartInteractor;
    public final EmptyCartUseCase emptyCartInteractor;
    public final CartWatchUseCase deleteItemInteractor;
    public final ClearCartItemsUseCase updateItemInteractor;
    public final PlaceOrderUseCase placeOrderInteractor;
    public final SchedulerProvider schedulerProvider;
    /**
     * The screen's single output channel; every update goes through setValue, so it must be
     * changed on the main thread.
     */
    public final MutableLiveData<CartAction> state;

    /**
     * Deletes one item on the server. Success runs NoopAction and sets no state, while a failure
     * reaches handleError through CartErrorForwarder.
     */
    public final void deleteItem(String itemId) {
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        CompositeDisposable disposables = this.getDisposables();
        CartWatchUseCase interactor = this.deleteItemInteractor;
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        // The casts require the repository to be a CartRestDataSource holding a
        // CartRemoteDataSource; any other implementation throws ClassCastException here.
        CartRestDataSource repository = (CartRestDataSource) interactor.cartRepository;
        CartRemoteDataSource dataSource = (CartRemoteDataSource) repository.cartDataSource;
        // ignoreElement drops the parsed response and keeps only completion or error.
        Completable completable = dataSource.parseResult(dataSource.cartApi.deleteCartItem(itemId)).ignoreElement();
        h_2.a(completable, "parseResult(cartService.\u2026         .ignoreElement()");
        Disposable disposable = completable.subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).subscribe(NoopAction.INSTANCE, new CartErrorForwarder(this));
        disposables.add(disposable);
    }

    /**
     * Fetches the cart and maps the response with CartResponseMapper. It then publishes CartUpdate
     * on success, ClearAction for an empty cart, or an error action.
     */
    public final void loadCart() {
        CompositeDisposable disposables = this.getDisposables();
        CartRemoteDataSource dataSource = (CartRemoteDataSource) ((CartRestDataSource) this.getCartInteractor.cartRepository).cartDataSource;
        Single single = dataSource.parseResult(dataSource.cartApi.getCart()).map(CartResponseMapper.INSTANCE);
        h_2.a(single, "parseResult(cartService.\u2026esponseMapper().map(it) }");
        // LoadingStartConsumer sets EmptyAction as soon as the chain is subscribed, before the
        // request finishes. It runs on the caller's thread, because subscribeOn only moves the
        // upstream work to io.
        Disposable disposable = single
            .subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .doOnSubscribe(new LoadingStartConsumer(this))
            .subscribe(new CartLoadConsumer(this), new CartLoadErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * Sends an order request built from an empty item list. After PlaceOrderResponseMapper maps
     * the response, OrderDispatch is posted with the order id and dispatch message; failures go to
     * handleError.
     */
    public final void placeOrder() {
        CompositeDisposable disposables = this.getDisposables();
        CartRemoteDataSource dataSource = (CartRemoteDataSource) ((CartRestDataSource) this.placeOrderInteractor.cartRepository).cartDataSource;
        CartApi cartService = dataSource.cartApi;
        List emptyItems = CollectionsKt.emptyList();
        Single single = dataSource.parseResult(cartService.placeOrder(new PlaceOrderRequest(emptyItems))).map(PlaceOrderResponseMapper.INSTANCE);
        h_2.a(single, "cartRestDataSource.place\u2026esponseMapper().map(it) }");
        Disposable disposable = single
            .subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .doOnSubscribe(new OrderLoadingConsumer(this))
            .subscribe(new OrderPlacedConsumer(this), new OrderErrorForwarder(this));
        disposables.add(disposable);
    }

    /**
     * Prints the stack trace, then posts exactly one action. TokenExpiredFailure posts
     * RefreshAction, NetworkFailure posts ItemSelect with its own messageRes, and any other error
     * posts ItemSelect with server_error_msg.
     */
    public void handleError(Throwable error) {
        if (error == null) {
            h_2.a("error");
            throw null;
        }

        error.printStackTrace();
        if (error instanceof Failure.TokenExpiredFailure) {
            this.state.setValue(CartAction.RefreshAction.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.setValue(new CartAction.ItemSelect(((Failure.NetworkFailure) error).messageRes));
        } else {
            this.state.setValue(new CartAction.ItemSelect(R.string.server_error_msg));
        }

    }

    /**
     * Sends the new quantity for one item as an UpdateItemRequest. Like deleteItem, it ignores the
     * response body and sets no state on success.
     */
    public final void updateItemQuantity(String itemId, int quantity) {
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        CompositeDisposable disposables = this.getDisposables();

        ClearCartItemsUseCase interactor = this.updateItemInteractor;

        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        CartRepository repository = interactor.cartRepository;
        CartDataSource dataSource = ((CartRestDataSource) repository).cartDataSource;
        UpdateItemRequest request = new UpdateItemRequest(quantity);
        CartRemoteDataSource restDataSource = (CartRemoteDataSource) dataSource;
        Completable completable = restDataSource.parseResult(restDataSource.cartApi.updateItemQuantity(itemId, request)).ignoreElement();
        h_2.a(completable, "parseResult(cartService.\u2026         .ignoreElement()");
        Disposable disposable = completable
            .subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .subscribe(UpdateCompleteAction.INSTANCE, new UpdateErrorForwarder(this));
        disposables.add(disposable);
    }

    /**
     * Empties the cart through the interactor. Completion only logs via ClearCartCompleteAction
     * and errors are only printed by StackTracePrinter, so neither outcome changes state.
     */
    public final void emptyCart() {
        CompositeDisposable disposables = this.getDisposables();
        Disposable disposable = this.emptyCartInteractor.execute(UseCase.NoParams.INSTANCE)
            .subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .subscribe(ClearCartCompleteAction.INSTANCE, StackTracePrinter.INSTANCE);
        disposables.add(disposable);
    }

    public final MutableLiveData<CartAction> getState() {
        return this.state;
    }

    /**
     * All six dependencies are required; a null for any of them stops construction before a field
     * is set. The state LiveData starts with no value.
     */
    public CartViewModel(GetCartUseCase getCartInteractor, EmptyCartUseCase emptyCartInteractor, CartWatchUseCase deleteItemInteractor, ClearCartItemsUseCase updateItemInteractor, PlaceOrderUseCase placeOrderInteractor, SchedulerProvider schedulerProvider) {
        super();
        if (getCartInteractor == null) {
            h_2.a("getCartInteractor");
            throw null;
        }

        if (emptyCartInteractor == null) {
            h_2.a("emptyCartInteractor");
            throw null;
        }

        if (deleteItemInteractor == null) {
            h_2.a("deleteItemInteractor");
            throw null;
        }

        if (updateItemInteractor == null) {
            h_2.a("updateItemInteractor");
            throw null;
        }

        if (placeOrderInteractor == null) {
            h_2.a("placeOrderInteractor");
            throw null;
        }

        if (schedulerProvider == null) {
            h_2.a("schedulerProvider");
            throw null;
        }

        this.getCartInteractor = getCartInteractor;
        this.emptyCartInteractor = emptyCartInteractor;
        this.deleteItemInteractor = deleteItemInteractor;
        this.updateItemInteractor = updateItemInteractor;
        this.placeOrderInteractor = placeOrderInteractor;
        this.schedulerProvider = schedulerProvider;
        this.state = new MutableLiveData();
    }

}
