/*
 * Error callback of the order detail subscription: it casts the failure to Throwable and hands it
 * to handleError, which turns it into an OrderState.
 */
package app.order.presentation;

import app.collections.h_2;

public final class OrderDetailErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrderDetailViewModel viewModel;

    public OrderDetailErrorConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        OrderDetailViewModel orderDetailViewModel = this.viewModel;
        h_2.a((Object) error, "it");
        orderDetailViewModel.handleError(error);
    }
}
