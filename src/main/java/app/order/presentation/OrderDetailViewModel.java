package app.order.presentation;

import b.p.o;

import com.torbelor.donpepe.R;

import app.collections.h_2;

import shop.mobile.app.core.failure.Failure;

import app.scheduler.AppSchedulerProvider;

import app.scheduler.SchedulerProvider;

import shop.mobile.app.core.viewmodel.BaseViewModel;

import shop.mobile.app.features.orders.data.repository.OrderRepositoryImpl;

import shop.mobile.app.features.orders.data.source.remote.OrderDetailResponseFunction;

import app.orders.datasource.OrderRemoteDataSource;

import app.orders.usecase.GetOrderDetailUseCase;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrderDetailState;

/**
 * Loads one order's details and reports loading, success, empty, token expiry and error results
 * through state.
 */
public final class OrderDetailViewModel extends BaseViewModel {
    public final o<OrderDetailState> state;
    public final GetOrderDetailUseCase orderDetailInteractor;
    public final SchedulerProvider schedulerProvider;

    /**
     * Both dependencies are required, and a null for either is rejected.
     */
    public OrderDetailViewModel(GetOrderDetailUseCase getOrderDetailUseCase, SchedulerProvider schedulerProvider) {
        if (getOrderDetailUseCase == null) {
            h_2.a("getOrderDetailInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.orderDetailInteractor = getOrderDetailUseCase;
            this.schedulerProvider = schedulerProvider;
            this.state = new o<>();
        } else {
            h_2.a("schedulerProvider");
            throw null;
        }
    }

    public final void loadOrderDetail(String orderId) {
        if (orderId != null) {
            e.a.b.a_2 disposables = getDisposables();
            GetOrderDetailUseCase getOrderDetailUseCase = this.orderDetailInteractor;
            if (orderId != null) {
                // These casts tie the view model to OrderRepositoryImpl and OrderRemoteDataSource.
                // Any other implementation fails here with a ClassCastException.
                OrderRepositoryImpl repository = (OrderRepositoryImpl) getOrderDetailUseCase.orderRepository;
                OrderRemoteDataSource dataSource = (OrderRemoteDataSource) repository.remoteDataSource;
                e.a.o orderDetail = dataSource.parseResult(dataSource.orderService.getOrderDetail(orderId)).c(OrderDetailResponseFunction.INSTANCE);
                h_2.a(orderDetail, "parseResult(orderService\u2026ReponseMapper().map(it) }");
                // Also requires AppSchedulerProvider. The request is tied to the io and
                // main-thread schedulers, and its subscription goes into the base view model's
                // disposables.
                disposables.b(orderDetail.b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new OrderDetailLoadingConsumer<>(this)).a(new OrderDetailSuccessConsumer<>(this), new OrderDetailErrorConsumer<>(this)));
                return;
            }
            h_2.a("orderId");
            throw null;
        }
        h_2.a("orderId");
        throw null;
    }

    /**
     * Maps a failure to a state. Token expiry and an empty list get their own states, and a
     * network failure carries its own message value. Anything else shows the generic server error
     * string.
     */
    public void handleError(Throwable error) {
        OrderDetailState orderState;
        if (error == null) {
            h_2.a("error");
            throw null;
        } else if (error instanceof Failure.TokenExpiredFailure) {
            this.state.a(OrderDetailState.TokenExpired.INSTANCE);
        } else if (error instanceof Failure.EmptyList) {
            this.state.a(OrderDetailState.Empty.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.a(new OrderDetailState.Error(((Failure.NetworkFailure) error).value));
        } else {
            orderState = new OrderDetailState.Error(R.string.server_error_msg);
            this.state.a(orderState);
        }
    }

    public final o<OrderDetailState> getState() {
        return this.state;
    }
}
