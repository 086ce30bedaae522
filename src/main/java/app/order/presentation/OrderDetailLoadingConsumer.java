package app.order.presentation;

import app.sync.state.OrderState;

/** Publishes the loading state once the order detail request is subscribed. */
public final class OrderDetailLoadingConsumer<T> implements io.reactivex.functions.Consumer {
    public final OrderDetailViewModel viewModel;

    public OrderDetailLoadingConsumer(OrderDetailViewModel orderDetailViewModel) {
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void accept(Object disposable) {
        // The disposable argument is not used; only the state change matters.
        this.viewModel.getState().setValue(OrderState.Loading.INSTANCE);
    }
}
