package app.order.presentation;

import app.sync.state.ConnectionState;

/** Publishes the loading state once the orders request is subscribed. */
public final class OrdersLoadingConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrdersViewModel viewModel;

    public OrdersLoadingConsumer(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public void accept(Object disposable) {
        // The disposable argument is not used; only the state change matters.
        this.viewModel.getState().setValue(ConnectionState.Connecting.INSTANCE);
    }
}
