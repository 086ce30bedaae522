package app.order.presentation;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrderDetailState;

/** Publishes the loading state once the order detail request is subscribed. */
public final class OrderDetailLoadingConsumer<T> implements e.a.d.c_2 {
    public final OrderDetailViewModel viewModel;

    public OrderDetailLoadingConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void accept(Object disposable) {
        // The disposable argument is not used; only the state change matters.
        this.viewModel.getState().a(OrderDetailState.Loading.INSTANCE);
    }
}
