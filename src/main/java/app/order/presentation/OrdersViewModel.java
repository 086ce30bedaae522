/*
 * Loads the order list and reports each stage as a ConnectionState in live data. loadOrders turns
 * the service's single response into an Observable of orders, runs it on the I/O scheduler and
 * observes it on the main thread. Subscription sets Connecting, each order sets Connected, and
 * completion sets Disconnected; a failure goes through handleError instead of completion.
 */
package app.order.presentation;

import androidx.lifecycle.MutableLiveData;

import com.torbelor.donpepe.R;

import io.reactivex.Observable;

import app.collections.h_2;

import app.errors.Failure;

import app.scheduler.AppSchedulerProvider;

import app.scheduler.SchedulerProvider;

import core.platform.BaseViewModel;

import app.orders.remote.OrderRemoteRepository;

import app.orders.datasource.OrderRemoteDataSource;

import app.orders.remote.OrderListFlattener;

import app.orders.usecase.GetOrdersUseCase;

import app.sync.state.ConnectionState;

public final class OrdersViewModel extends BaseViewModel {
    public final MutableLiveData<ConnectionState> state;
    public final GetOrdersUseCase ordersInteractor;
    public final SchedulerProvider schedulerProvider;

    public OrdersViewModel(GetOrdersUseCase getOrdersUseCase, SchedulerProvider schedulerProvider) {
        if (getOrdersUseCase == null) {
            h_2.a("getOrdersInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.ordersInteractor = getOrdersUseCase;
            this.schedulerProvider = schedulerProvider;
            this.state = new MutableLiveData<>();
        } else {
            h_2.a("schedulerProvider");
            throw null;
        }
    }

    /**
     * Failure checks run in order and the first match decides: an expired token gives Offline, an
     * empty list Reconnecting, a network failure Backoff with its message resource, and anything
     * else Backoff with the server error string.
     */
    public void handleError(Throwable error) {
        ConnectionState ordersState;
        if (error == null) {
            h_2.a("error");
            throw null;
        } else if (error instanceof Failure.TokenExpiredFailure) {
            this.state.setValue(ConnectionState.Offline.INSTANCE);
        } else if (error instanceof Failure.EmptyList) {
            this.state.setValue(ConnectionState.Reconnecting.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.setValue(new ConnectionState.Backoff(((Failure.NetworkFailure) error).messageRes));
        } else {
            ordersState = new ConnectionState.Backoff(R.string.server_error_msg);
            this.state.setValue(ordersState);
        }
    }

    public final void loadOrders() {
        io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
        // The remote data source is reached through casts, so any other use case or repository
        // implementation fails with ClassCastException.
        OrderRemoteRepository dataSource = (OrderRemoteRepository) ((OrderRemoteDataSource) this.ordersInteractor.orderRepository).orderRestDataSource;
        Observable orders = dataSource.parseResult(dataSource.orderService.getOrders()).flatMapObservable(OrderListFlattener.INSTANCE);
        h_2.a(orders, "parseResult(orderService\u2026          }\n            }");
        // Connecting is set by doOnSubscribe on the thread that calls loadOrders, before
        // subscribeOn moves work to the I/O scheduler, so callers must be on the main thread,
        // where setValue is permitted.
        disposables.add(orders.subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new OrdersLoadingConsumer<>(this)).subscribe(new OrdersSuccessConsumer<>(this), new OrdersErrorConsumer<>(this), new OrdersCompleteAction(this)));
    }

    public final MutableLiveData<ConnectionState> getState() {
        return this.state;
    }
}
