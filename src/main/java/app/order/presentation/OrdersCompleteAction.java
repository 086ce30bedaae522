package app.order.presentation;

import app.sync.state.ConnectionState;

/** Publishes the completed state once all orders have been emitted. */
public final class OrdersCompleteAction implements io.reactivex.functions.Action {
    public final OrdersViewModel viewModel;

    public OrdersCompleteAction(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public final void run() {
        // Observers should treat this state, not the last OrderLoaded, as the end of the list.
        this.viewModel.getState().setValue(ConnectionState.Disconnected.INSTANCE);
    }
}
