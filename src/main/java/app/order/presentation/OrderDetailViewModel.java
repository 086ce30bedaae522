/*
 * Loads one order's detail and exposes its progress as an OrderState in live data. loadOrderDetail
 * builds a Single from the remote order service, runs it on the I/O scheduler and delivers results
 * on the main thread. It sets Loading on subscription; after that, the success consumer publishes
 * Placed or the error consumer goes through handleError. Each subscription is added to the base
 * class's composite disposable.
 */
package app.order.presentation;

import androidx.lifecycle.MutableLiveData;

import com.torbelor.donpepe.R;

import app.collections.h_2;

import app.errors.Failure;

import app.scheduler.AppSchedulerProvider;

import app.scheduler.SchedulerProvider;

import core.platform.BaseViewModel;

import app.orders.remote.OrderRemoteRepository;

import app.orders.remote.OrderDetailMapper;

import app.orders.datasource.OrderRemoteDataSource;

import app.orders.usecase.GetOrderDetailUseCase;

import app.sync.state.OrderState;

public final class OrderDetailViewModel extends BaseViewModel {
    public final MutableLiveData<OrderState> state;
    public final GetOrderDetailUseCase orderDetailInteractor;
    public final SchedulerProvider schedulerProvider;

    /**
     * Both dependencies are required: a null one is named to h_2.a before throw null ends
     * construction. The state starts with no value.
     */
    public OrderDetailViewModel(GetOrderDetailUseCase getOrderDetailUseCase, SchedulerProvider schedulerProvider) {
        if (getOrderDetailUseCase == null) {
            h_2.a("getOrderDetailInteractor");
            throw null;
        } else if (schedulerProvider != null) {
            this.orderDetailInteractor = getOrderDetailUseCase;
            this.schedulerProvider = schedulerProvider;
            this.state = new MutableLiveData<>();
        } else {
            h_2.a("schedulerProvider");
            throw null;
        }
    }

    public final void loadOrderDetail(String orderId) {
        if (orderId != null) {
            io.reactivex.disposables.CompositeDisposable disposables = getDisposables();
            GetOrderDetailUseCase getOrderDetailUseCase = this.orderDetailInteractor;
            if (orderId != null) {
                // The use case and its repository are cast to their remote implementations, so any
                // other implementation fails with ClassCastException once a load starts.
                OrderRemoteDataSource repository = (OrderRemoteDataSource) getOrderDetailUseCase.orderRepository;
                OrderRemoteRepository dataSource = (OrderRemoteRepository) repository.orderRestDataSource;
                io.reactivex.Single orderDetail = dataSource.parseResult(dataSource.orderService.getOrderDetail(orderId)).map(OrderDetailMapper.INSTANCE);
                h_2.a(orderDetail, "parseResult(orderService\u2026ReponseMapper().map(it) }");
                // doOnSubscribe sets Loading on the thread that calls loadOrderDetail, before
                // subscribeOn moves work to the I/O scheduler, so callers must be on the main
                // thread, where setValue is permitted.
                disposables.add(orderDetail.subscribeOn(((AppSchedulerProvider) this.schedulerProvider).ioScheduler()).observeOn(((AppSchedulerProvider) this.schedulerProvider).mainThreadScheduler()).doOnSubscribe(new OrderDetailLoadingConsumer<>(this)).subscribe(new OrderDetailSuccessConsumer<>(this), new OrderDetailErrorConsumer<>(this)));
                return;
            }
            h_2.a("orderId");
            throw null;
        }
        h_2.a("orderId");
        throw null;
    }

    /**
     * The first matching failure type wins: an expired token yields Cancelled, an empty list Idle,
     * a network failure Progress with its own message resource, and any other error Progress with
     * the generic server error string.
     */
    public void handleError(Throwable error) {
        OrderState orderState;
        if (error == null) {
            h_2.a("error");
            throw null;
        } else if (error instanceof Failure.TokenExpiredFailure) {
            this.state.setValue(OrderState.Cancelled.INSTANCE);
        } else if (error instanceof Failure.EmptyList) {
            this.state.setValue(OrderState.Idle.INSTANCE);
        } else if (error instanceof Failure.NetworkFailure) {
            this.state.setValue(new OrderState.Progress(((Failure.NetworkFailure) error).messageRes));
        } else {
            orderState = new OrderState.Progress(R.string.server_error_msg);
            this.state.setValue(orderState);
        }
    }

    public final MutableLiveData<OrderState> getState() {
        return this.state;
    }
}
