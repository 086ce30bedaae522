/*
 * Error callback of the orders subscription: it prints the stack trace, then passes the Throwable
 * to OrdersViewModel.handleError, which maps it to a ConnectionState.
 */
package app.order.presentation;

import app.collections.h_2;

public final class OrdersErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrdersViewModel viewModel;

    public OrdersErrorConsumer(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        error.printStackTrace();
        OrdersViewModel ordersViewModel = this.viewModel;
        h_2.a((Object) error, "it");
        ordersViewModel.handleError(error);
    }
}
