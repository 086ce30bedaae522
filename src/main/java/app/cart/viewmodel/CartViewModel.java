package app.cart.viewmodel;

import app.cart.action.CartAction;
import app.cart.data.CartRepositoryImpl;
import app.cart.data.PlaceOrderResponseMapFunction;
import app.cart.remote.api.CartService;
import app.cart.remote.data.CartResponseMapFunction;
import app.cart.mapper.order.CartRestDataSource;
import app.cart.remote.data.CartRestDataSourceImpl;
import app.cart.repository.CartRepository;
import app.cart.usecase.CartWatchUseCase;
import app.cart.usecase.ClearCartItemsUseCase;
import app.cart.usecase.EmptyCartUseCase;
import app.cart.usecase.GetCartUseCase;
import app.cart.usecase.PlaceOrderUseCase;
import app.core.failure.Failure;
import app.core.interactor.UseCase;
import app.core.platform.BaseViewModel;
import app.scheduler.AppSchedulerProvider;
import app.scheduler.SchedulerProvider;

import b.p.o;

import com.torbelor.donpepe.R;
import com.torbelor.donpepe.features.cart.data.model.PlaceOrderRequest;
import com.torbelor.donpepe.features.cart.data.model.UpdateItemRequest;

import app.collections.h_2;

/**
 * Cart screen logic. Every outcome reaches the UI through state as a CartAction. Each request's
 * disposable is added to getCompositeDisposable().
 */
public final class CartViewModel extends BaseViewModel {
    public final GetCartUseCase getCartInteractor;
    public final EmptyCartUseCase emptyCartInteractor;
    public final CartWatchUseCase deleteItemInteractor;
    public final ClearCartItemsUseCase updateItemInteractor;
    public final PlaceOrderUseCase placeOrderInteractor;
    public final SchedulerProvider schedulerProvider;
    /**
     * Created empty in the constructor. All consumers and handleError post their actions to it.
     */
    public final o<CartAction> state;

    public final void deleteItem(String itemId) {
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        e.a.b.a_2 disposables = this.getCompositeDisposable();
        CartWatchUseCase interactor = this.deleteItemInteractor;
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        // Requires the interactor's repository to be a CartRepositoryImpl and its data source to
        // be a CartRestDataSourceImpl. Any other implementation fails here with
        // ClassCastException.
        CartRepositoryImpl repository = (CartRepositoryImpl) interactor.repository;
        CartRestDataSourceImpl dataSource = (CartRestDataSourceImpl) repository.cartRestDataSource;
        e.a.b_2 completable = dataSource.parseResult(dataSource.cartService.deleteItem(itemId)).b();
        h_2.a(completable, "parseResult(cartService.\u2026         .ignoreElement()");
        // Requires schedulerProvider to be an AppSchedulerProvider, for the same cast reason.
        // Success does nothing, and errors go through handleError.
        e.a.b.b_2 disposable = completable.b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(NoopAction.INSTANCE, new CartErrorForwarder(this));
        disposables.b(disposable);
    }

    /**
     * Posts EmptyAction when the request starts. It then posts CartUpdate, ClearAction for an
     * empty cart, or an error action.
     */
    public final void loadCart() {
        e.a.b.a_2 disposables = this.getCompositeDisposable();
        CartRestDataSourceImpl dataSource = (CartRestDataSourceImpl) ((CartRepositoryImpl) this.getCartInteractor.repository).cartRestDataSource;
        e.a.o single = dataSource.parseResult(dataSource.cartService.getCart()).c(CartResponseMapFunction.INSTANCE);
        h_2.a(single, "parseResult(cartService.\u2026esponseMapper().map(it) }");
        e.a.b.b_2 disposable = single
            .b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .a(new LoadingStartConsumer(this))
            .a(new CartLoadConsumer(this), new CartLoadErrorConsumer(this));
        disposables.b(disposable);
    }

    /**
     * Posts EmptyAction when the request starts. It then posts OrderDispatch on success or an
     * error action on failure.
     */
    public final void placeOrder() {
        e.a.b.a_2 disposables = this.getCompositeDisposable();
        CartRestDataSourceImpl dataSource = (CartRestDataSourceImpl) ((CartRepositoryImpl) this.placeOrderInteractor.repository).cartRestDataSource;
        CartService cartService = dataSource.cartService;
        f.a.b_2 emptyItems = f.a.b_2.a;
        e.a.o single = dataSource.parseResult(cartService.placeOrder(new PlaceOrderRequest(emptyItems))).c(PlaceOrderResponseMapFunction.INSTANCE);
        h_2.a(single, "cartRestDataSource.place\u2026esponseMapper().map(it) }");
        e.a.b.b_2 disposable = single
            .b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .a(new OrderLoadingConsumer(this))
            .a(new OrderPlacedConsumer(this), new OrderErrorForwarder(this));
        disposables.b(disposable);
    }

    /**
     * Prints the stack trace, then maps the failure to a state action. Checks run in order: an
     * expired token requests a refresh, a network failure shows its own message resource, and
     * anything else shows the generic server error.
     */
    public void handleError(Throwable error) {
        if (error == null) {
            h_2.a("error");
            throw null;
        }

        error.printStackTrace();
        if (error instanceof Failure.TokenExpiredFailure) {
            this.state.a(CartAction.RefreshAction.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.a(new CartAction.ItemSelect(((Failure.NetworkFailure) error).messageResId));
        } else {
            this.state.a(new CartAction.ItemSelect(R.string.server_error_msg));
        }

    }

    /**
     * quantity is sent as given, with no range check. Success posts nothing to state.
     */
    public final void updateItemQuantity(String itemId, int quantity) {
        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        e.a.b.a_2 disposables = this.getCompositeDisposable();

        ClearCartItemsUseCase interactor = this.updateItemInteractor;

        if (itemId == null) {
            h_2.a("itemId");
            throw null;
        }

        CartRepository repository = interactor.repository;
        CartRestDataSource dataSource = ((CartRepositoryImpl) repository).cartRestDataSource;
        UpdateItemRequest request = new UpdateItemRequest(quantity);
        CartRestDataSourceImpl restDataSource = (CartRestDataSourceImpl) dataSource;
        e.a.b_2 completable = restDataSource.parseResult(restDataSource.cartService.updateItem(itemId, request)).b();
        h_2.a(completable, "parseResult(cartService.\u2026         .ignoreElement()");
        e.a.b.b_2 disposable = completable
            .b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .a(UpdateCompleteAction.INSTANCE, new UpdateErrorForwarder(this));
        disposables.b(disposable);
    }

    /**
     * Unlike the other calls, errors here are only printed and never reach handleError, so the UI
     * receives no error action.
     */
    public final void emptyCart() {
        e.a.b.a_2 disposables = this.getCompositeDisposable();
        e.a.b.b_2 disposable = this.emptyCartInteractor.execute(UseCase.None.INSTANCE)
            .b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler())
            .a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler())
            .a(ClearCartCompleteAction.INSTANCE, StackTracePrinter.INSTANCE);
        disposables.b(disposable);
    }

    public final o<CartAction> getState() {
        return this.state;
    }

    /**
     * Every dependency is required. A null argument throws NullPointerException before any field
     * is set.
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
        this.state = new o();
    }

}
