package app.order.presentation;

import shop.mobile.app.features.orders.presentation.viewmodel.state.OrdersState;

/** Publishes the completed state once all orders have been emitted. */
public final class OrdersCompleteAction implements e.a.d.a_2 {
    public final OrdersViewModel viewModel;

    public OrdersCompleteAction(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public final void run() {
        // Observers should treat this state, not the last OrderLoaded, as the end of the list.
        this.viewModel.getState().a(OrdersState.Completed.INSTANCE);
    }
}
