package app.order.presentation;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrdersState;

/** Publishes the loading state once the orders request is subscribed. */
public final class OrdersLoadingConsumer<T> implements e.a.d.c_2 {
    public final OrdersViewModel viewModel;

    public OrdersLoadingConsumer(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public void accept(Object disposable) {
        // The disposable argument is not used; only the state change matters.
        this.viewModel.getState().a(OrdersState.Loading.INSTANCE);
    }
}
