package app.order.presentation;

import b.p.o;

import com.torbelor.donpepe.R;

import e.a.k_2;

import app.collections.h_2;

import shop.mobile.app.core.failure.Failure;

import app.scheduler.AppSchedulerProvider;

import app.scheduler.SchedulerProvider;

import shop.mobile.app.core.viewmodel.BaseViewModel;

import shop.mobile.app.features.orders.data.repository.OrderRepositoryImpl;

import app.orders.datasource.OrderRemoteDataSource;

import shop.mobile.app.features.orders.data.source.remote.OrdersResponseFunction;

import app.orders.usecase.GetOrdersUseCase;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrdersState;

/**
 * Loads the order list. Each order is published on its own, and the list ends with Completed or an
 * error state.
 */
public final class OrdersViewModel extends BaseViewModel {
    public final o<OrdersState> state;
    public final GetOrdersUseCase ordersInteractor;
    public final SchedulerProvider schedulerProvider;

    /**
     * Both dependencies are required, and a null for either is rejected.
     */
    public OrdersViewModel(GetOrdersUseCase getOrdersUseCase, SchedulerProvider schedulerProvider) {
        if (getOrdersUseCase == null) {
            h_2.a("getOrdersInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.ordersInteractor = getOrdersUseCase;
            this.schedulerProvider = schedulerProvider;
            this.state = new o<>();
        } else {
            h_2.a("schedulerProvider");
            throw null;
        }
    }

    /**
     * Uses the same mapping as the detail screen: token expiry, empty list, network failure with
     * its own message value, and otherwise the generic server error string.
     */
    public void handleError(Throwable error) {
        OrdersState ordersState;
        if (error == null) {
            h_2.a("error");
            throw null;
        } else if (error instanceof Failure.TokenExpiredFailure) {
            this.state.a(OrdersState.TokenExpired.INSTANCE);
        } else if (error instanceof Failure.EmptyList) {
            this.state.a(OrdersState.Empty.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.a(new OrdersState.Error(((Failure.NetworkFailure) error).value));
        } else {
            ordersState = new OrdersState.Error(R.string.server_error_msg);
            this.state.a(ordersState);
        }
    }

    public final void loadOrders() {
        e.a.b.a_2 disposables = getDisposables();
        // These casts require OrderRepositoryImpl and OrderRemoteDataSource. Any other
        // implementation fails here with a ClassCastException.
        OrderRemoteDataSource dataSource = (OrderRemoteDataSource) ((OrderRepositoryImpl) this.ordersInteractor.orderRepository).remoteDataSource;
        k_2 orders = dataSource.parseResult(dataSource.orderService.getOrders()).b(OrdersResponseFunction.INSTANCE);
        h_2.a(orders, "parseResult(orderService\u2026          }\n            }");
        // Also requires AppSchedulerProvider. The subscription goes into the base view model's
        // disposables.
        disposables.b(orders.b(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).a(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).a(new OrdersLoadingConsumer<>(this)).a(new OrdersSuccessConsumer<>(this), new OrdersErrorConsumer<>(this), new OrdersCompleteAction(this)));
    }

    public final o<OrdersState> getState() {
        return this.state;
    }
}
